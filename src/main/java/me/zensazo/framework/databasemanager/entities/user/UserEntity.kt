/*
 * Room entity that stores one user's profile, device, app-version and contact details as a single
 * table row, keyed by id.
 */
package me.zensazo.framework.databasemanager.entities.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; color is the
 * only nullable column.
 */
@Entity
data class UserEntity(
    @PrimaryKey
    var id: String = "",
    var email: String = "",
    var displayName: String = "",
    var firebaseId: String = "",
    var firebaseUId:String = "",
    var avatar: Int = 1,
    var versionApp: String = "",
    var versionSDK: String = "",
    var pushNotificationToken: String = "",
    var os: String = "",
    var versionOs: String = "",
    var userAlias: String = "",
    var locale: String = "",
    var lastSeen: Long = 0,
    var createdOn: Long = 0,
    var phoneNumber: String = "",
    var phoneVerified: Boolean = false,
    var verified:Boolean=false,
    var color: String? = "1"
)
