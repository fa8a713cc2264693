/*
 * Forwards message reads and writes to MessageLocalDataSource. The suspend methods do one-shot
 * work, while getMessageCounterForConversation and localLiveDataMessages return streams at once.
 * pagedConversation is the one method that changes a result, turning a null page into an empty
 * list. AccountManagementRepository.deleteAccount calls logout to drop messages.
 */
package me.zensazo.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.framework.databasemanager.entities.message.MessageEntity

@Singleton
class MessageRepository @Inject constructor(
    private val localDataSource: MessageLocalDataSource
) {

    suspend fun localAddMessage(messageEntity: MessageEntity) = localDataSource.addMessage(messageEntity)

    suspend fun localGetMessageWithUUID(uuid: String) = localDataSource.getMessageWithUUID(uuid)

    suspend fun localGetAllMessages(conversationId: String) = localDataSource.getAllMessages(conversationId)

    fun localLiveDataMessages(conversationId: String) = localDataSource.localLiveDataMessages(conversationId)

    /**
     * A Flow, so collectors get a new count each time the source emits one.
     */
    fun getMessageCounterForConversation(conversationId: String): Flow<Int> =
        localDataSource.getMessageCounterForConversation(conversationId)

    /**
     * A page of the conversation, newest first; empty past the last page.
     */
    suspend fun pagedConversation(conversationId: String, limit: Int, offset: Int): List<MessageEntity> =
        localDataSource.pagedConversation(conversationId, limit, offset).orEmpty()

    /**
     * The status is an Int code passed through as it is.
     */
    suspend fun localUpdateMessageStatus(messageId: String, messageStatus: Int) =
        localDataSource.updateMessageStatus(messageId, messageStatus)

    suspend fun localGetAllQueuedMessages() = localDataSource.getAllQueuedMessages()

    suspend fun localGetLastSentMessageFromConversation(conversationId: String) =
        localDataSource.getLastSentMessageFromConversation(conversationId)

    /**
     * Deletes one message by its UUID; localDeleteAllMessages below works by conversation id
     * instead.
     */
    suspend fun localDeleteMessage(messageUUID: String) = localDataSource.deleteMessage(messageUUID)

    /**
     * Deletes the whole conversation with this id.
     */
    suspend fun localDeleteAllMessages(conversationId: String) = localDataSource.deleteAllMessages(conversationId)

    suspend fun logout() = localDataSource.logout()
}
