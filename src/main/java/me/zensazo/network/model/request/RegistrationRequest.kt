/*
 * Serializable registration payload; userId goes through UUIDSerializer because
 * kotlinx.serialization has no built-in serializer for java.util.UUID, while the other fields
 * serialize directly.
 */
package me.zensazo.network.model.request

import java.util.UUID
import kotlinx.serialization.Serializable
import me.zensazo.crypto.utils.UUIDSerializer

@Serializable
data class RegistrationRequest(
    val hash: String,
    @Serializable(with = UUIDSerializer::class)
    val userId: UUID,
    val deviceType: Int,
    val bundleId: String,
    val timestamp: String,
    val version: String
)
