package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A peer's identity key, kept per address name; key is the Base64 of the serialized public key.
 */
@Entity(tableName = "identities")
data class IdentityDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "key")
    val key: String?,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long?,
    @ColumnInfo(name = "first_use")
    val firstUse: Int?,
    @ColumnInfo(name = "nonblocking_approval")
    val nonblockingApproval: Int?,
    @ColumnInfo(name = "verified")
    val verified: Int?,
)
