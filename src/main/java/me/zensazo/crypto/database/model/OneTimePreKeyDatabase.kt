package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A one-time pre-key; both halves of the key pair are Base64 text.
 */
@Entity(tableName = "one_time_prekeys")
data class OneTimePreKeyDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "key_id")
    val keyId: Int?,
    @ColumnInfo(name = "public_key")
    val publicKey: String?,
    @ColumnInfo(name = "private_key")
    val privateKey: String?,
)
