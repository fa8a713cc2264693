package me.zensazo.messagekit.model

import me.zensazo.messagekit.recyclerview.MessageAdapter

/**
 * Model that represents a message structure for the ui adapter.
 */
data class MessageUI(
    val id: String?,
    val conversationId: String?,
    val senderId: String?,
    val message: Payload?,
    val timestamp: String?,
    val type: Int,
    val adapterAvatar: Int,
    val avatar: Int,
    val status: Int,
    val textColor: Int,
    val bubbleColor: Int,
    var adapterPosition: Int?,
    var onListItemViewClickListener: MessageAdapter.OnListItemViewClickListener?)
