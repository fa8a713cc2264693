/*
 * Room access to a user table used as holding at most one row. Reads take the first row via LIMIT
 * 1, either as a Flow that re-emits on changes or as a one-shot that is null when the table is
 * empty.
 */
package me.zensazo.framework.databasemanager.entities.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    @Query(GET_USER)
    fun getUserFlow(): Flow<UserEntity>

    @Query(GET_USER)
    suspend fun find() : UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(user: UserEntity)

    /**
     * Clears every row, not one user.
     */
    @Query(DELETE_USER)
    suspend fun delete()

    companion object {
        const val GET_USER = "SELECT * FROM UserEntity LIMIT 1"
        const val DELETE_USER = "DELETE FROM UserEntity"
    }
}
