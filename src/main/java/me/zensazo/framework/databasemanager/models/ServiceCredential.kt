/*
 * Pairs a token with a timestamp kept as a String in a read-only kotlinx-serializable record
 * tagged with the SecureDataStore key service_credential.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key("service_credential")
data class ServiceCredential(
    val token: String, val timestamp: String
)
