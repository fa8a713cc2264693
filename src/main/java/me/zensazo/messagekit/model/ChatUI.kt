/*
 * Holds the data for one conversation row in a chat list: fixed identity fields, changeable
 * last-message and unread state, and an optional ChatAdapter click listener.
 */
package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.ChatAdapter

/**
 * As a data class, equals and hashCode cover every constructor property, including the vars and
 * the listener, so changing one changes the hash.
 */
data class ChatUI(

        val conversationId: String,
        val avatar: Int,
        val senderName: String,

        var lastMessageStatus: Int?,
        var lastMessage: String,
        var time: String,
        var isActive: Boolean,
        var isBlocked: Boolean,

        var unreadMessage: Int,
        var marker: Int,
        var messageType: Int,
        var textColor: Int,
        var adapterPosition: Int?,

        var onListItemViewClickListener: ChatAdapter.OnListItemViewClickListener?
)
