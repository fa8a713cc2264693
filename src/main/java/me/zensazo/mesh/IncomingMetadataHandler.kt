package me.zensazo.mesh

import android.util.Log
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.transport.core.transporter.Transport

/**
 * Decrypts the [metadata] into a [ForwardPacket], hands it with its [payload] to
 * [MessageManagerImpl] and pulls the forward packets afterwards.
 * - Any failure is logged together with the type of the [transport].
 */
internal class IncomingMetadataHandler(
    private val manager: MessageManagerImpl,
    private val metadata: ByteArray,
    private val payload: ByteArray,
    private val peer: ZensazoPeer,
    private val transport: Transport
) {

    suspend operator fun invoke() {
        try {
            // Any failure in decryption, UTF-8 decoding or JSON parsing reaches the catch block
            // below, so the packet is not processed.
            val decrypted = manager.cryptoManager.decryptMetadata(metadata)
            val json = decrypted.toString(Charsets.UTF_8)
            val packet = Json.decodeFromString<ForwardPacket>(json)
            manager.processIncomingPacket(packet, payload, peer)
            // Pulling happens only after the incoming packet was processed without an exception.
            manager.pullForwardPackets()
        } catch (e: Exception) {
            // Errors are caught and logged rather than rethrown, so one bad packet does not cancel
            // the calling coroutine.
            manager.log(Log.ERROR) {
                "Failed to handle incoming metadata, cause: ${e.message} - ${transport.transportType}"
            }
            e.printStackTrace()
        }
    }
}
