/*
 * Serializable first-launch flag kept as a mutable Int, annotated with its SecureDataStore key.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@Serializable
@SecureDataStore.Key(key = "first_launch")
data class FirstLaunchData(var isFirstLaunch: Int)
