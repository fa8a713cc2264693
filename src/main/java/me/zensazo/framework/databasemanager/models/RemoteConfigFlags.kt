/*
 * Holds three Int fields and a Long start value as a kotlinx-serializable record tagged with the
 * SecureDataStore key remote_config; the fields are var, so they can be changed in place.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key("remote_config")
data class RemoteConfigFlags(
    var daysOfGrace: Int,
    var remoteVersion: Int,
    var localVersion: Int,
    var startDate: Long
)
