package me.zensazo.data.local

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity

class ChatLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {

    /**
     * Read through the wrapper on every access, so a database swapped in by the wrapper is picked
     * up without rebuilding this class.
     */
    private val database get() = mainDatabaseWrapper.database

    private val chatDao
        get() = database.chatRoomsDao

    /**
     * Create a new chat room
     */
    suspend fun createChatRoom(chatRoomEntity: ChatRoomEntity) {
        chatDao.insert(chatRoomEntity)
    }

    /**
     * Find chat room by id
     */
    suspend fun findChatRoom(chatRoomId: String): ChatRoomEntity? {
        return chatDao.findChatRoomById(chatRoomId)
    }

    /**
     * Return all chat rooms living in the database layer
     */
    fun localChatRooms(): Flow<List<ChatRoomEntity>> {
        // The flow re-emits the full list whenever the chat rooms table changes.
        return chatDao.getChatRoomLiveData()
    }

    /**
     * Update the unread mark and counter of a chat room
     */
    suspend fun localMarkChatRoom(id: String, mark: Int, counter: Int) {
        // The mark and counter are written as given, with no range check.
        chatDao.markChatRoomsAsUnread(id, mark, counter)
    }

    /**
     * Remove all chats
     */
    suspend fun logout() {
        // Deletes every chat room, not only those of one account.
        chatDao.deleteAllChatRooms()
    }

    /**
     * Update status of an already existing chat
     */
    suspend fun setChatRoomStatus(isActive: Boolean, id: String) {
        chatDao.setChatroomStatus(isActive, id)
    }

    /**
     * Delete existing chat room
     */
    suspend fun deleteChatRoom(chatRoomId: String) {
        chatDao.deleteChatRoomById(chatRoomId)
    }

    /**
     * Update an existing chat room
     */
    suspend fun updateChatRoom(chatRoomEntity: ChatRoomEntity){
        chatDao.update(chatRoomEntity)
    }
}
