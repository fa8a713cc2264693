package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The Signal session with one address name and device; record is the Base64 of the serialized
 * session record.
 */
@Entity(tableName = "sessions")
data class SessionDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "device")
    val device: Int?,
    @ColumnInfo(name = "record")
    val record: String?,
)
