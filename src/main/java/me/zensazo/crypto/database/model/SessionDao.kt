/*
 * Declares Room access to the sessions table, where rows are picked by address and device. It can
 * fetch one row, the rows for an address or all rows, store a row, and delete at each of those
 * three scopes.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SessionDao {

    @Query("SELECT * FROM sessions WHERE address = :address AND device = :device")
    fun getSession(address: String, device: Int): SessionDatabase?

    @Query("SELECT * FROM sessions WHERE address = :address")
    fun getSessions(address: String): List<SessionDatabase>

    @Query("SELECT * FROM sessions")
    fun getAll(): List<SessionDatabase>

    /**
     * REPLACE overwrites a row that conflicts with the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(session: SessionDatabase)

    @Query("DELETE FROM sessions WHERE address = :address AND device = :device")
    fun deleteByAddressAndDevice(address: String, device: Int)

    @Query("DELETE FROM sessions WHERE address = :address")
    fun deleteByAddress(address: String)

    @Query("DELETE FROM sessions")
    fun deleteAll()
}
