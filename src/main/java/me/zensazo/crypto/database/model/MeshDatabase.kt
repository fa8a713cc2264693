package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A packet queued for the mesh: its payload, its metadata (the packet as JSON) and the time in
 * milliseconds after which it is dropped.
 */
@Entity(tableName = "mesh_queue")
data class MeshDatabase(
    @PrimaryKey
    @ColumnInfo(name = "messageId")
    val id: String,
    @ColumnInfo(name = "peer_receiver")
    val idReceiver: String?,
    @ColumnInfo(name = "type")
    val messageType: Int?,
    @ColumnInfo(name = "data")
    val messageData: ByteArray?,
    @ColumnInfo(name = "metadata")
    var messageMetaData: ByteArray?,
    @ColumnInfo(name = "time_to_live")
    val timeToLive: Long,
)
