package me.zensazo.messagekit.model

import kotlinx.serialization.Serializable

/**
 * Serialized form of a direct message, sent to the peer as JSON; renaming these properties changes
 * the encoded field names. status holds the MessageStatus ordinal.
 */
@Serializable
data class Payload(
    val sender: String,
    val senderNickName: String,
    val senderAvatar: Int,
    val receiver: String,
    val receiverNickName: String,
    val receiverAvatar: Int,
    val message: String?,
    val createdOn: Long,
    val status: Int,
    val dateSent: Long?
)
