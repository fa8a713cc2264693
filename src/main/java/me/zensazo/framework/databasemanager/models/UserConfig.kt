/*
 * Serializable set of Int-valued user settings, tagged with the "user_config" SecureDataStore key.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

/**
 * Every field is a var, so an instance can be changed in place.
 */
@Serializable
@SecureDataStore.Key(key = "user_config")
data class UserConfig(
    var generalNotifications: Int,
    var readConfirmation: Int,
    var chatVibration: Int,
    var chatSounds: Int,
    var fingerprint: Int
)
