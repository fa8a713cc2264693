/*
 * Serializable pair of optional grace-period bounds, tagged with the "upgrade_wall"
 * SecureDataStore key.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

/**
 * Either bound may be null.
 */
@Serializable
@SecureDataStore.Key(key = "upgrade_wall")
data class UpgradeWall(val daysOfGraceStart: Long?, val daysOfGraceEnd: Long?)
