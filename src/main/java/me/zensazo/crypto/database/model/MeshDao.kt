/*
 * Declares Room access to the mesh_queue table: look up, list, filter by receiver, store, update
 * and delete queued MeshDatabase rows keyed by messageId.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MeshDao {

    @Query("SELECT * FROM mesh_queue WHERE messageId = :messageId")
    fun getMessage(messageId: String): MeshDatabase?

    @Query("SELECT * FROM mesh_queue")
    fun getAll(): List<MeshDatabase>

    /**
     * Rows whose peer_receiver is NULL never match this equality test.
     */
    @Query("SELECT * FROM mesh_queue WHERE peer_receiver = :receiverId")
    fun getMessagesForReceiver(receiverId: String): List<MeshDatabase>

    /**
     * REPLACE overwrites an existing row with the same messageId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: MeshDatabase)

    @Update
    fun update(message: MeshDatabase)

    @Query("DELETE FROM mesh_queue WHERE messageId = :messageId")
    fun deleteById(messageId: String)

    @Query("DELETE FROM mesh_queue")
    fun deleteAll()
}
