/*
 * Holds one byte array as a serializable model, annotated with its SecureDataStore key.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key(key = "fingerprint_decrypted")
class FingerPrintDecrypted(val data: ByteArray)
