/*
 * Declares Room access to sender_key rows, found by the combination of address, device and
 * distributionId.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SenderKeyDao {

    /**
     * All three values must match; a row with NULL in any of them never matches.
     */
    @Query("SELECT * FROM sender_key WHERE address = :address AND device = :device AND distributionId = :distributionId")
    fun getSenderKey(address: String, device: Int, distributionId: String): SenderKeyDatabase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(senderKey: SenderKeyDatabase)
}
