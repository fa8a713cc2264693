/*
 * Looks up a peer's identity row by address and stores one, with insert's REPLACE overwriting the
 * row that has the same _id.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface IdentityDao {

    @Query("SELECT * FROM identities WHERE address = :address")
    fun getIdentity(address: String): IdentityDatabase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(identity: IdentityDatabase)
}
