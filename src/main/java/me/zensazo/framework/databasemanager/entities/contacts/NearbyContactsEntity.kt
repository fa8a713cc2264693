package me.zensazo.framework.databasemanager.entities.contacts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A contact seen nearby in this session; the nearby_contact_* column names are repeated in
 * ContactDao's queries.
 */
@Entity
data class NearbyContactsEntity(
    @PrimaryKey
    @ColumnInfo(name = "nearby_contact_uuid")
    var contactUuid: String,
    @ColumnInfo(name = "nearby_contact_nickname")
    var nickname: String,
    @ColumnInfo(name = "nearby_contact_display_name")
    var displayName: String,
    @ColumnInfo(name = "nearby_contact_avatar")
    var avatar: Int
)
