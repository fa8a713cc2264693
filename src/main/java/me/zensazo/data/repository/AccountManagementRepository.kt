package me.zensazo.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import me.zensazo.data.ext.toUpdateAccountRequest
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.AccountRemoteDataSource
import me.zensazo.framework.databasemanager.entities.user.UserEntity

/**
 * The user's account on the app's backend.
 */
@Singleton
class AccountManagementRepository @Inject constructor(
    private val remoteDataSource: AccountRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val contactsLocalDataSource: ContactsLocalDataSource,
    private val messageLocalDataSource: MessageLocalDataSource,
    private val chatRoomRepository: ChatRoomRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * Sends the user's names and avatar; the caller reads the status: 200, 400 (invalid
     * characters) or 409 (username taken).
     */
    suspend fun updateAccount(user: UserEntity) = remoteDataSource.updateAccount(user.toUpdateAccountRequest())

    /**
     * Deletes the account's data kept on this device: the user, contacts, messages and chats.
     */
    suspend fun deleteAccount() {
        // Only local data is removed here and no server call is made. The steps run in order, so a
        // throw part way leaves the later data in place.
        userLocalDataSource.delete()
        contactsLocalDataSource.logout()
        messageLocalDataSource.logout()
        chatRoomRepository.logout()
    }
}
