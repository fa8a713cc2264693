/*
 * Every method forwards to ChatLocalDataSource, so chat rooms here live only in the local
 * database. AccountManagementRepository.deleteAccount calls logout to drop them along with the
 * user's other data.
 */
package me.zensazo.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.framework.databasemanager.entities.chatrooms.ChatRoomEntity

@Singleton
class ChatRoomRepository @Inject constructor(
    private val localDataSource: ChatLocalDataSource
) {

    /**
     * Marks the chat room of a peer that went out of range as offline.
     */
    suspend fun useCaseSetChatRoomAsOffline(chatRoomId: String) =
        localDataSource.setChatRoomStatus(false, chatRoomId)

    suspend fun localCreateChatRoom(chatRoomEntity: ChatRoomEntity) = localDataSource.createChatRoom(chatRoomEntity)

    suspend fun localFindChatRoom(chatRoomId: String) = localDataSource.findChatRoom(chatRoomId)

    /**
     * Not suspend, unlike the others; it returns the source's value directly.
     */
    fun localChatRooms() = localDataSource.localChatRooms()

    suspend fun localUpdateChatRoom(chatRoomEntity: ChatRoomEntity) = localDataSource.updateChatRoom(chatRoomEntity)

    suspend fun localMarkChatRoom(id: String, mark: Int, counter: Int) = localDataSource.localMarkChatRoom(id, mark, counter)

    /**
     * Deletes the room only; messages are removed through MessageRepository.
     */
    suspend fun localDeleteChatRoom(chatRoomId: String) = localDataSource.deleteChatRoom(chatRoomId)

    suspend fun logout() = localDataSource.logout()
}
