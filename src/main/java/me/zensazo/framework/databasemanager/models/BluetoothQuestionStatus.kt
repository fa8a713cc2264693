/*
 * Serializable record, tagged with a SecureDataStore key, holding one nullable, mutable Int flag.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@SecureDataStore.Key(key = "bt_quest_status")
@Serializable
data class BluetoothQuestionStatus(
    var neverAskMeAgain: Int?
)
