/*
 * Builds a fixed, ordered list that pairs each message status with its icon. Each icon is loaded
 * through the caller's context and kept next to the drawable resource id used to load it, so
 * callers can use either the loaded image or the id.
 */
package me.zensazo.messagekit.ui

import android.content.Context
import androidx.core.content.ContextCompat
import me.zensazo.messagekit.R
import me.zensazo.messagekit.enum_.MessageStatus

/**
 * StatusList class implements a generator of StatusViewItem list
 */
class StatusList {
    /**
     * `generate` sits on the companion, so callers use `StatusList.generate(context)` without
     * creating a `StatusList`.
     */
    companion object {
        /**
         * Generate a list of StatusViewItem from app resources.
         *
         * @param context Context
         * @return List<StatusViewItem>
         */
        fun generate(context: Context): List<StatusViewItem> {
            // Each call builds a new list with freshly loaded drawables, in this order: sent,
            // received, error, read, queued, `SDK_DELIVERED`. `getDrawable` may return null, which
            // `StatusViewItem` accepts because its image is nullable.
            return listOf(
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_sent_status),
                    MessageStatus.STATUS_SENT,
                    R.drawable.ic_sent_status
                ),
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_received_status),
                    MessageStatus.STATUS_RECEIVED,
                    R.drawable.ic_received_status
                ),
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_error_status),
                    MessageStatus.STATUS_ERROR,
                    R.drawable.ic_error_status
                ),
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_read_status),
                    MessageStatus.STATUS_READ,
                    R.drawable.ic_read_status
                ),
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_queued_status),
                    MessageStatus.STATUS_QUEUED,
                    R.drawable.ic_queued_status
                ),
                StatusViewItem(
                    ContextCompat.getDrawable(context, R.drawable.ic_user_inrange),
                    MessageStatus.SDK_DELIVERED,
                    R.drawable.ic_user_inrange
                )
            )
        }

    }
}
