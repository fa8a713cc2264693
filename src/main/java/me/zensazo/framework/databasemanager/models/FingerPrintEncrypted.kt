/*
 * Keeps a byte array and its iv together, so both serialize as one SecureDataStore-keyed model.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key(key = "fingerprint_encrypted")
class FingerPrintEncrypted(val data: ByteArray, val iv: ByteArray)
