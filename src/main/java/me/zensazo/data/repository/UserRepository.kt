/*
 * Joins the local user record and the backend. The local methods read and write
 * UserLocalDataSource. The OnServer methods turn a UserEntity into a request with toSignInRequest
 * or toSignUpRequest and send it through UserRemoteDataSource. Nothing here writes the server's
 * answer back locally.
 */
package me.zensazo.data.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import me.zensazo.data.ext.toSignInRequest
import me.zensazo.data.ext.toSignUpRequest
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.framework.databasemanager.entities.user.UserEntity

/**
 * The signed-in user: kept in the local database, registered and signed in on the app's backend.
 */
@Singleton
class UserRepository @Inject constructor(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource
) {

    suspend fun getUser(): UserEntity? = localDataSource.getUser()

    /**
     * A Flow from the source, unlike getUser, which reads once and may return null.
     */
    fun getUserFlow(): Flow<UserEntity> = localDataSource.userFlow

    suspend fun saveUser(user: UserEntity) = localDataSource.saveUser(user)

    suspend fun updateUser(user: UserEntity) = localDataSource.updateUser(user)

    suspend fun deleteUser() = localDataSource.delete()

    suspend fun signInOnServer(user: UserEntity) = remoteDataSource.signIn(user.toSignInRequest())

    suspend fun signUpOnServer(user: UserEntity) = remoteDataSource.signUp(user.toSignUpRequest())

    suspend fun logoutFromServer() = remoteDataSource.logout()
}
