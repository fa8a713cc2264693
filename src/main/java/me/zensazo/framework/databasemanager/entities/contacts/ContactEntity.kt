/*
 * Room row for the ContactEntity table, also serializable with kotlinx.serialization; contact_id
 * is the primary key the DAO looks up and deletes by, and contact_isBlocked is what its block
 * query sets.
 */
package me.zensazo.framework.databasemanager.entities.contacts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.serialization.Serializable

@Serializable
@Entity
data class ContactEntity(
    @PrimaryKey
    @ColumnInfo(name = "contact_id")
    var id: String = "",
    @ColumnInfo(name = "contact_avatar")
    var avatar: Int = 0,
    @ColumnInfo(name = "contact_displayName")
    var displayName: String = "",
    @ColumnInfo(name = "contact_nickname")
    var nickname: String = "",
    @ColumnInfo(name = "contact_isBlocked")
    var isBlocked: Boolean = false
)
