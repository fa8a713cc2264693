/*
 * Immutable list row, as a GenericItemModel, linking a message status to its drawable and resource
 * id.
 */
package me.zensazo.main.ux.zensazo.ui.chat.ui

import android.graphics.drawable.Drawable
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.main.ui.recycleview.base.GenericItemModel

data class StatusViewItem(
    val image: Drawable?,
    val messageStatus: MessageStatus,
    val statusResourceDirection: Int
) : GenericItemModel()
