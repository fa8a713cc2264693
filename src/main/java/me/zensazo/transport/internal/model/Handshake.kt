/*
 * Serializable handshake message implementing the core Handshake contract, with optional
 * advertising, fingerprint and pre-key fields that are omitted from encoded output whenever they
 * equal their defaults (true or null).
 */
package me.zensazo.transport.internal.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@ExperimentalSerializationApi
@Serializable
data class Handshake(
    override val type: Int,
    override val id: String,
    override val timestamp: Long,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val canAdvertise: Boolean = true,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val fingerprintHash: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val preKeyBundle: String? = null,
) : me.zensazo.transport.core.transaction.model.Handshake
