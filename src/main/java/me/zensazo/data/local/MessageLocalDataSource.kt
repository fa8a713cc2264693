package me.zensazo.data.local

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow

import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.entities.message.MessageEntity

class MessageLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper
){

    private val database get() = mainDatabaseWrapper.database

    private val messageDao get() = database.messageDao

    /**
     * Insert message into the local Room database
     */
    suspend fun addMessage(messageEntity: MessageEntity): Result<Long> {
        // The insert runs on a new main scope and the caller resumes only when it finishes. The
        // result is success with 1, never a row id, and an insert that throws resumes the caller
        // with a failure.
        return suspendCoroutine { continuation ->
            MainScope().launch {
                try {
                    messageDao.insert(messageEntity)
                    continuation.resume(Result.success(1L))
                } catch (e: Exception) {
                    continuation.resume(Result.failure(e))
                }
            }
        }
    }

    /**
     * Return all messages of a conversation
     */
    suspend fun getAllMessages(id: String): List<MessageEntity>? {
        return messageDao.getConversationById(id)
    }

    /**
     * Return the message with the given uuid
     */
    suspend fun getMessageWithUUID(uuid: String): MessageEntity? {
        return messageDao.findMessageByUUID(uuid)
    }

    /**
     * Observable list of messages within the database
     */
    fun localLiveDataMessages(conversationId: String): Flow<List<MessageEntity>> {
        return messageDao.flowMessages(conversationId)
    }

    /**
     * Remove all messages from the database
     */
    suspend fun logout() {
        messageDao.deleteAllMessages()
    }

    /**
     * Returns paged conversation using pagination
     */
    suspend fun pagedConversation(conversationId: String, limit: Int, offset: Int): List<MessageEntity>? {
        // Offset counts rows to skip, so pages of 20 use offsets 0, 20, 40 and so on.
        return messageDao.pagedConversation(conversationId, limit, offset)
    }

    /**
     * Remove all messages from an conversation
     */
    suspend fun deleteAllMessages(contactId: String) {
        // The parameter is passed as the conversation id, so the whole conversation for that id is
        // deleted.
        messageDao.deleteConversation(contactId)
    }

    /**
     * Remove single message
     */
    suspend fun deleteMessage(messageUUID: String) {
        messageDao.deleteMessageByUUID(messageUUID)
    }

    /**
     * Update status within the message
     */
    suspend fun updateMessageStatus(messageId: String, messageStatus: Int) {
        // Updates by message id, and a missing id changes nothing.
        messageDao.updateQueuedMessage(messageId, messageStatus)
    }

    /**
     * return counter for messages in the conversation
     */
    fun getMessageCounterForConversation(conversationId: String): Flow<Int> {
        // The flow emits a new count whenever the conversation's messages change.
        return messageDao.getMessageCounterForConversation(conversationId)
    }

    /**
     * Returns all queued messages
     */
    suspend fun getAllQueuedMessages(): List<MessageEntity>? {
        return messageDao.getAllQueuedMessages()
    }

    /**
     * Returns last message from the conversation
     */
    fun getLastMessageFromConversation(conversationId: String): MessageEntity? {
        // This is not a suspend function, so the query runs on the caller's thread.
        return messageDao.getLastMessageFromConversation(conversationId)
    }

    /**
     * Returns last message sent from the conversation
     */
    suspend fun getLastSentMessageFromConversation(conversationId: String): MessageEntity? {
        return messageDao.getLastSentMessageFromConversation(conversationId)
    }
}
