/*
 * Builds a fixed list that pairs each of six message statuses with a drawable resolved against the
 * given Context. Each entry holds the loaded Drawable and also keeps the same resource id as a
 * plain Int, so callers can use whichever form they need.
 */
package me.zensazo.main.ux.zensazo.ui.chat.ui

import android.content.Context
import androidx.core.content.ContextCompat
import me.zensazo.framework.messagemanager.enum_.MessageStatus

class StatusList {
    companion object {
        /**
         * A new list is built on every call, and each drawable is looked up through the supplied
         * Context at that moment.
         */
        fun generate(context: Context): List<StatusViewItem> {
            // Each status appears exactly once, so a search by messageStatus finds at most one
            // item. The order is SENT, RECEIVED, ERROR, READ, QUEUED, SDK_DELIVERED, and any
            // lookup by index depends on it.
            return listOf(
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231207
                    ),
                    messageStatus = MessageStatus.STATUS_SENT,
                    statusResourceDirection = 2131231207
                ),
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231204
                    ),
                    messageStatus = MessageStatus.STATUS_RECEIVED,
                    statusResourceDirection = 2131231204
                ),
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231176
                    ),
                    messageStatus = MessageStatus.STATUS_ERROR,
                    statusResourceDirection = 2131231176
                ),
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231203
                    ),
                    messageStatus = MessageStatus.STATUS_READ,
                    statusResourceDirection = 2131231203
                ),
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231202
                    ),
                    messageStatus = MessageStatus.STATUS_QUEUED,
                    statusResourceDirection = 2131231202
                ),
                StatusViewItem(
                    image = ContextCompat.getDrawable(
                        context, 2131231211
                    ),
                    messageStatus = MessageStatus.SDK_DELIVERED,
                    statusResourceDirection = 2131231211
                ),
            )
        }
    }
}
