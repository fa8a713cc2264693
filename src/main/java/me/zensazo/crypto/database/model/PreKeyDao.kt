/*
 * Declares Room access to one_time_prekeys, looked up and deleted by key_id rather than by the _id
 * primary key.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PreKeyDao {

    @Query("SELECT * FROM one_time_prekeys WHERE key_id = :keyId")
    fun getPreKey(keyId: Int): OneTimePreKeyDatabase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(preKey: OneTimePreKeyDatabase)

    /**
     * Removes every row carrying this key_id.
     */
    @Query("DELETE FROM one_time_prekeys WHERE key_id = :keyId")
    fun deleteByKeyId(keyId: Int)
}
