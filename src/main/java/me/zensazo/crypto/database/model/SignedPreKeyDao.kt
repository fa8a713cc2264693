/*
 * Room queries for the signed_prekeys table: look up a row by key_id, read every row, insert or
 * replace a row, and delete by key_id.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SignedPreKeyDao {

    @Query("SELECT * FROM signed_prekeys WHERE key_id = :keyId")
    fun getSignedPreKey(keyId: Int): SignedPreKeyDatabase?

    @Query("SELECT * FROM signed_prekeys")
    fun getAll(): List<SignedPreKeyDatabase>

    /**
     * A row whose _id already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(signedPreKey: SignedPreKeyDatabase)

    @Query("DELETE FROM signed_prekeys WHERE key_id = :keyId")
    fun deleteByKeyId(keyId: Int)
}
