package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sender key for one sender address, device and distribution id; record is Base64 text.
 */
@Entity(tableName = "sender_key")
data class SenderKeyDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "device")
    val device: Int?,
    @ColumnInfo(name = "distributionId")
    val distributionId: String?,
    @ColumnInfo(name = "record")
    val record: String?,
)
