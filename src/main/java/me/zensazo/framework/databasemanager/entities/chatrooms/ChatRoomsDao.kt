package me.zensazo.framework.databasemanager.entities.chatrooms

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for the [ChatRoomEntity] table.
 *
 * This interface provides methods for performing CRUD operations on chat room data,
 * as well as specialized queries for retrieving and updating chat rooms.
 */
@Dao
interface ChatRoomsDao {

    /**
     * Inserts a new chat room into the database.
     *
     * @param chatRoomEntity The [ChatRoomEntity] to be inserted.
     */
    @Insert
    suspend fun insert(chatRoomEntity: ChatRoomEntity)

    /**
     * Retrieves all chat rooms from the database, ordered by the most recently updated.
     *
     * This method returns a [Flow] that emits a new list every time a change occurs in the
     * underlying `ChatRoomEntity` table.
     *
     * @return A [Flow] that emits a [List] of [ChatRoomEntity] objects.
     */
    @Query(GET_CHATROOM_QUERY)
    fun getChatRoomLiveData(): Flow<List<ChatRoomEntity>>

    /**
     * Finds a specific chat room by its unique ID.
     *
     * @param chatRoomId The ID of the chat room to find.
     * @return The [ChatRoomEntity] with the matching ID, or `null` if not found.
     */
    @Query(FIND_CHATROOM_BY_ID_QUERY)
    suspend fun findChatRoomById(chatRoomId: String): ChatRoomEntity?

    /**
     * Updates an existing chat room in the database.
     *
     * @param chatRoomEntity The [ChatRoomEntity] to be updated.
     */
    @Update
    suspend fun update(chatRoomEntity: ChatRoomEntity)

    /**
     * Deletes a chat room from the database by its unique ID.
     *
     * @param chatRoomId The ID of the chat room to delete.
     */
    @Query(DELETE_CHATROOM_BY_ID_QUERY)
    suspend fun deleteChatRoomById(chatRoomId: String)

    /**
     * Deletes all chat rooms from the database.
     */
    @Query("DELETE FROM ChatRoomEntity")
    suspend fun deleteAllChatRooms()

    /**
     * Sets a chat room's active status.
     *
     * @param isActive The new status of the chat room.
     * @param id The ID of the chat room to update.
     */
    @Query(SET_USER_AS_ACTIVE)
    suspend fun setChatroomStatus(isActive: Boolean, id: String)

    /**
     * Marks a chat room as unread and updates its message counter.
     *
     * @param id The ID of the chat room to update.
     * @param mark The new "mark" value for the chat room.
     * @param counter The new number of unread messages.
     */
    @Query(MARK_CHAT_ROOM_AS_UNREAD_QUERY)
    suspend fun markChatRoomsAsUnread(id: String, mark: Int, counter: Int)

    /**
     * A companion object to hold SQL query constants for the DAO.
     */
    companion object {
        /**
         * SQL query string to retrieve all chat rooms, ordered by their last update.
         */
        const val GET_CHATROOM_QUERY = "SELECT * FROM ChatRoomEntity ORDER BY chatroom_updated DESC"

        /**
         * SQL query string to find a specific chat room by its ID.
         */
        const val FIND_CHATROOM_BY_ID_QUERY = "SELECT * FROM ChatRoomEntity WHERE chatroom_id = :chatRoomId"

        /**
         * SQL query string to delete a chat room by its ID.
         */
        const val DELETE_CHATROOM_BY_ID_QUERY = "DELETE FROM ChatRoomEntity WHERE chatroom_id = :chatRoomId"

        /**
         * SQL query string to set the active status of a chat room.
         */
        const val SET_USER_AS_ACTIVE = "UPDATE ChatRoomEntity SET chatroom_status = :isActive WHERE chatroom_id = :id"

        /**
         * SQL query string to update the `mark` and `counter` columns for a chat room.
         */
        const val MARK_CHAT_ROOM_AS_UNREAD_QUERY = "UPDATE ChatRoomEntity SET chatroom_mark = :mark, chatroom_counter = :counter WHERE chatroom_id = :id"
    }
}
