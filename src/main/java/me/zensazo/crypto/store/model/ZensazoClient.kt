package me.zensazo.crypto.store.model

import java.util.UUID
import kotlinx.serialization.Serializable
import me.zensazo.crypto.utils.UUIDSerializer
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

/**
 * This device's SDK client: its id and when it was created and last updated.
 */
@Serializable
@SecureDataStore.Key(key = "zensazo_client")
data class ZensazoClient(
    @Serializable(with = UUIDSerializer::class)
    val uuid: UUID,
    val creationDate: String,
    val updateDate: String,
)
