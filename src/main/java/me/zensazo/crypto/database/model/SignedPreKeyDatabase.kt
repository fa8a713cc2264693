package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A signed pre-key; keys and signature are Base64 text.
 */
@Entity(tableName = "signed_prekeys")
data class SignedPreKeyDatabase(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "key_id")
    val keyId: Int,
    @ColumnInfo(name = "public_key")
    val publicKey: String,
    @ColumnInfo(name = "private_key")
    val privateKey: String,
    @ColumnInfo(name = "signature")
    val signature: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
)
