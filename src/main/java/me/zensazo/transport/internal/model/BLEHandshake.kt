package me.zensazo.transport.internal.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import me.zensazo.transport.core.transaction.model.Handshake

/**
 * Represents a BLE handshake.
 */
@ExperimentalSerializationApi
@Serializable
data class BLEHandshake(
    override val type: Int,
    override val id: String,
    override val timestamp: Long,
    val canAdvertise: Boolean = true,
    val fingerprintHash: String? = null,
    val preKeyBundle: String? = null,
) : Handshake
