/*
 * Serializable data record of three strings, iv, key and salt, tagged with SecureDataStore key
 * "storable".
 */
package me.zensazo.framework.databasemanager

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@SecureDataStore.Key("storable")
@Serializable
data class Storable(val iv: String, val key: String, val salt: String)
