/*
 * Declares the Room data-access interface for stored chat messages: inserts, lookups by message id
 * or conversation, deletes, status updates, paging and counts over the MessageEntity table. Each
 * SQL string is a companion constant reused by the annotations, so getConversationById and
 * flowMessages run the same ordered query. Status arguments are MessageStatus ordinals stored as
 * integers, so reordering that enum changes what stored rows mean.
 */
package me.zensazo.framework.databasemanager.entities.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import me.zensazo.framework.messagemanager.enum_.MessageStatus

@Dao
interface MessageDao {

    /**
     * REPLACE overwrites a message stored under the same message_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(messageEntity: MessageEntity)

    /**
     * Oldest first by created_on; a conversation with no rows yields an empty list.
     */
    @Query(GET_CONVERSATION_QUERY)
    suspend fun getConversationById(conversationId: String): List<MessageEntity>?

    @Query(FIND_MESSAGE_BY_UUID_QUERY)
    suspend fun findMessageByUUID(uuid: String): MessageEntity?

    /**
     * Re-emits the conversation, oldest first, whenever the MessageEntity table changes.
     */
    @Query(GET_CONVERSATION_QUERY)
    fun flowMessages(conversationId: String): Flow<List<MessageEntity>>

    @Query(DELETE_ALL_MESSAGES_QUERY)
    suspend fun deleteAllMessages()

    @Query(DELETE_CONVERSATION_QUERY)
    suspend fun deleteConversation(conversationId: String)

    @Query(DELETE_MESSAGE_BY_UUID_QUERY)
    suspend fun deleteMessageByUUID(uuid: String)

    /**
     * Newest first: offset 0 is the latest page.
     */
    @Query(PAGED_CONVERSATION_QUERY)
    suspend fun pagedConversation(conversationId: String, limit: Int, offset: Int): List<MessageEntity>?

    @Query(UPDATE_MESSAGE_STATUS_QUERY)
    suspend fun updateQueuedMessage(id: String, status: Int)

    /**
     * Re-counts on any write to MessageEntity, even writes to other conversations.
     */
    @Query(COUNT_CONVERSATION_QUERY)
    fun getMessageCounterForConversation(conversationId: String): Flow<Int>

    /**
     * Spans every conversation, oldest first; the default selects STATUS_QUEUED rows.
     */
    @Query(FIND_MESSAGES_BY_STATUS_QUERY)
    suspend fun getAllQueuedMessages(status: Int = MessageStatus.STATUS_QUEUED.ordinal): List<MessageEntity>?

    /**
     * Not a suspend function: the query runs on the calling thread.
     */
    @Query(LAST_MESSAGE_QUERY)
    fun getLastMessageFromConversation(conversationId: String): MessageEntity?

    @Query(LAST_MESSAGE_WITH_STATUS_QUERY)
    suspend fun getLastSentMessageFromConversation(
        conversationId: String,
        status: Int = MessageStatus.STATUS_SENT.ordinal
    ): MessageEntity?

    companion object {
        const val GET_CONVERSATION_QUERY =
            "SELECT * FROM MessageEntity WHERE chatroom_id = :conversationId ORDER BY created_on ASC"

        const val FIND_MESSAGE_BY_UUID_QUERY = "SELECT * FROM MessageEntity WHERE message_id = :uuid"

        const val DELETE_ALL_MESSAGES_QUERY = "DELETE FROM MessageEntity"

        const val DELETE_CONVERSATION_QUERY = "DELETE FROM MessageEntity WHERE chatroom_id = :conversationId"

        const val DELETE_MESSAGE_BY_UUID_QUERY = "DELETE FROM MessageEntity WHERE message_id = :uuid"

        // With limit 20, offset 0 returns the newest 20 rows and offset 20 the next older 20. Each
        // page is newest first.
        const val PAGED_CONVERSATION_QUERY =
            "SELECT * FROM MessageEntity WHERE chatroom_id = :conversationId ORDER BY created_on DESC LIMIT :limit OFFSET :offset"

        // An id that matches no row changes nothing and raises no error.
        const val UPDATE_MESSAGE_STATUS_QUERY = "UPDATE MessageEntity SET message_status = :status WHERE message_id = :id"

        const val COUNT_CONVERSATION_QUERY = "SELECT COUNT(*) FROM MessageEntity WHERE chatroom_id = :conversationId"

        const val FIND_MESSAGES_BY_STATUS_QUERY =
            "SELECT * FROM MessageEntity WHERE message_status = :status ORDER BY created_on ASC"

        // SQL leaves the order among rows with equal created_on undefined, so a tie may return
        // either row.
        const val LAST_MESSAGE_QUERY =
            "SELECT * FROM MessageEntity WHERE chatroom_id = :conversationId ORDER BY created_on DESC LIMIT 1"

        // The default status is STATUS_SENT. The query gives null when that conversation has no
        // row in that status.
        const val LAST_MESSAGE_WITH_STATUS_QUERY =
            "SELECT * FROM MessageEntity WHERE chatroom_id = :conversationId AND message_status = :status ORDER BY created_on DESC LIMIT 1"
    }
}
