package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A Kyber pre-key, keyed by its id; kyberPreKey is the Base64 of the serialized record.
 */
@Entity(tableName = "ky_ber_pre_key_tb")
data class KyberPreKeyDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int?,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "ky_ber_pre_key")
    val kyberPreKey: String?,
)
