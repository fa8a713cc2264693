/*
 * Serializable record, tagged with a SecureDataStore key, holding one price as a non-null string.
 */
package me.zensazo.framework.databasemanager.models

import kotlinx.serialization.Serializable
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

@SecureDataStore.Key(key = "bf_premium_price")
@Serializable
data class ZensazoPremiumPrice(
    val price: String
)
