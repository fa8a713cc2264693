package me.zensazo.messagekit.ui

import android.graphics.drawable.Drawable
import me.zensazo.messagekit.enum_.MessageStatus

/**
 * StatusViewItem class holds the icon and drawable resource for a message status
 */
data class StatusViewItem(val image : Drawable?,
                          val messageStatus: MessageStatus,
                          val statusResourceDirection: Int)
