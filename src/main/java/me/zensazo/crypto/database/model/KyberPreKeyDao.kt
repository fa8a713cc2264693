/*
 * Declares Room queries that read, store and delete KyberPreKeyDatabase rows in ky_ber_pre_key_tb,
 * keyed by _id.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KyberPreKeyDao {

    @Query("SELECT * FROM ky_ber_pre_key_tb WHERE _id = :id")
    fun getKyberPreKey(id: Int): KyberPreKeyDatabase?

    @Query("SELECT * FROM ky_ber_pre_key_tb")
    fun getAll(): List<KyberPreKeyDatabase>

    /**
     * REPLACE overwrites a row with the same _id rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(kyberPreKey: KyberPreKeyDatabase)

    @Query("DELETE FROM ky_ber_pre_key_tb WHERE _id = :id")
    fun delete(id: Int)
}
