/*
 * Serializable record holding one mutable language string, tagged with the user_language
 * data-store key.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key(key = "user_language")
data class UserLanguage
constructor(
    var language: String
)
