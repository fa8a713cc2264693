/*
 * Declares the contract for direct and broadcast messages: recording ones sent and received,
 * looking up stored message entities, enqueuing outgoing payloads, and updating a message's status
 * to sent, received or read. Send and receive handlers are plain calls, while lookups and
 * enqueueing suspend and return stored entities or a Result.
 */
package me.zensazo.framework.messagemanager

import androidx.annotation.Keep
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.Payload
import java.util.UUID

@Keep
interface MessageManager {

    fun newBroadcastMessageReceived(
        payload: BroadcastPayload,
        messageId: String,
        senderId: String
    )

    fun handleNewDirectMessageSent(messageId: String, payload: Payload)

    fun handleNewBroadcastMessageSent(
        messageId: String,
        payload: BroadcastPayload,
        senderId: String
    )

    fun newDirectMessageReceived(
        payload: Payload,
        messageId: String,
        from: String,
        identifier: Int,
        completion: (Int) -> Unit
    )

    fun deleteMessageProcess(messageId: String)

    /**
     * The nullable return lets callers handle an id with no stored message.
     */
    suspend fun getMessage(messageId: String): MessageEntity?

    suspend fun enqueueMessage(messageId: UUID, contactId: String?, message: Payload): Result<String>

    fun updateMessageStatus(messageId: String, status: MessageStatus)

    fun createMessageNotification(message: Payload, from: String)

    fun setMessageAsReceived(messageId: String)

    suspend fun receivedMessagesList(contactId: String): List<MessageEntity>

    /**
     * The result is nullable, so a conversation may have no sent message.
     */
    suspend fun getLastSentMessageFromConversation(conversationId: String): MessageEntity?

    fun setMessageAsReaded(messageId: String)

    fun closeSession(fromSession: Boolean)

    fun setMessageAsSent(messageId: String)

    suspend fun getMessageQueue(): List<MessageEntity>

}
