/*
 * Serializable holder, tagged with a SecureDataStore key, for nullable secret bytes and an Int
 * time.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key(key = "fingerprint_config")
class FingerPrintConfig(
    val secret: ByteArray?,
    val time: Int?
)
