/*
 * Converts stored message entities into the UI models the message list shows. toMessageUIList
 * finds each sender's avatar to get its avatarDirection, then calls toMessageUI, which builds the
 * nested Payload through toPayloadMessage.
 */
package me.zensazo.main.ext

import android.content.Context

import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.main.R
import me.zensazo.main.ux.login.AvatarList
import me.zensazo.messagekit.model.MessageUI
import me.zensazo.messagekit.model.Payload
import me.zensazo.messagekit.recyclerview.MessageAdapter

/**
 * Convert MessageEntity to MessageUI
 *
 * @param adapterAvatar avatarDirection
 * @param adapterPosition Int? Position in the list
 * @param onListItemViewClickListener MessageAdapter.OnListItemViewClickListener
 *
 * @return MessageUI
 */
fun MessageEntity.toMessageUI(
    adapterAvatar: Int,
    adapterPosition: Int?,
    onListItemViewClickListener: MessageAdapter.OnListItemViewClickListener?
): MessageUI {
    // The timestamp is taken at conversion time, not from the entity, so converting the same
    // entity twice gives different timestamps. Every message gets the same text and bubble colour
    // resources.
    return MessageUI(
        id = this.messageId,
        conversationId = this.chatRoomId,
        senderId = this.senderId,
        message = this.toPayloadMessage(),
        timestamp = System.currentTimeMillis().toString(),
        type = this.messageType,
        adapterAvatar = adapterAvatar,
        avatar = this.senderAvatar,
        status = this.status,
        textColor = R.color.text_color,
        bubbleColor = R.color.bubble_color,
        adapterPosition = adapterPosition,
        onListItemViewClickListener = onListItemViewClickListener
    )
}

/**
 * Convert list of  MessageEntity to list of MessageUI
 *
 * @param context Context
 *
 * @return List<MessageUI>
 */
fun List<MessageEntity>.toMessageUIList(context: Context): List<MessageUI> {
    // Adding messages one at a time lets a failed lookup drop only that message, so the result can
    // be shorter than the input.
    return mutableListOf<MessageUI>().apply {
        this@toMessageUIList.forEach { entity ->
            try {
                // The avatar list is generated again for each message. first throws when no avatar
                // matches senderAvatar.
                AvatarList.generate(context).first { avatar ->
                    avatar.avatarId == entity.senderAvatar
                }.let {
                    // No adapter position or click listener is set here.
                    add(entity.toMessageUI(it.avatarDirection, null, null))
                }
            } catch (e: Exception) {
                // A message whose avatar lookup fails is logged and left out.
                e.printStackTrace()
            }
        }
    }
}

/**
 * Convert MessageEntity to Payload
 *
 * @return Payload
 */
fun MessageEntity.toPayloadMessage(): Payload {
    // Sender and receiver names, nicknames and avatars, plus text, status and dates, are copied
    // directly from the entity.
    return Payload(
        sender = senderName,
        senderNickName = senderNickName,
        senderAvatar = senderAvatar,
        receiver = receiverName,
        receiverNickName = receiverNickName,
        receiverAvatar = receiverAvatar,
        message = message,
        createdOn = createdOn,
        status = status,
        dateSent = dateSent,
    )
}
