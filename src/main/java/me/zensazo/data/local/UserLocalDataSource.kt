/*
 * Forwards user-record reads, writes and deletes to the main database's user DAO.
 */
package me.zensazo.data.local

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import me.zensazo.framework.databasemanager.MainDatabase
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.entities.user.UserDao
import me.zensazo.framework.databasemanager.entities.user.UserEntity

class UserLocalDataSource @Inject constructor(private val mainDatabaseWrapper: MainDatabaseWrapper) {
    /**
     * Computed on every access, so each call uses whatever database the wrapper currently holds.
     */
    private val mainDatabase: MainDatabase
        get() = mainDatabaseWrapper.database
    private val userDao: UserDao
        get() = mainDatabase.userDao

    suspend fun delete() {
        userDao.delete()
    }

    /**
     * Null when the DAO returns no user.
     */
    suspend fun getUser(): UserEntity? =
        userDao.find()

    /**
     * Each read of this property asks the DAO for a new flow.
     */
    val userFlow: Flow<UserEntity> get() = userDao.getUserFlow()

    suspend fun saveUser(user: UserEntity) {
        userDao.insert(user)
    }

    suspend fun updateUser(user: UserEntity) {
        userDao.update(user)
    }

}
