package me.zensazo.transport

import android.util.Log

import kotlinx.serialization.json.Json

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transaction.model.HandshakeType
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.internal.TransportManagerImpl
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.toSignalProtocolAddress

/**
 * Consumes incoming encrypted data; routes it to the handshake workflow.
 *
 * Importantly:
 * - it only treats payloads as handshake messages if the crypto manager can decrypt/parse them
 * - failures are treated as "not a handshake message," and the data is delegated to the
 *   transaction manager instead
 */
internal class IncomingHandshakeProcessor(
    private val peer: ZensazoPeer,
    private val manager: TransportManagerImpl,
    private val encryptedData: ByteArray,
    private val transport: Transport,
    private val payload: ByteArray,
) {
    /**
     * Any throwable, from decryption, JSON parsing or handshake processing itself, falls through
     * to the transaction path with the original encrypted bytes and payload.
     */
    suspend operator fun invoke() {
        try {
            // A peer with a node id is decrypted with its session address; without one, or when
            // decrypt returns null, the metadata decryption is used instead.
            val jsonData = peer.nodeId?.let {
                manager.cryptoManager.decrypt(encryptedData, it.toSignalProtocolAddress())
            } ?: manager.cryptoManager.decryptMetadata(encryptedData)
            val handshake =
                Json.decodeFromString<BLEHandshake>(jsonData.toString(Charsets.UTF_8))
            manager.log(Log.INFO, content = { formatHandshake(handshake, peer) })

            // This is a handshake message: hand to handshake state machine.
            manager.processHandshake(handshake, peer, transport)
        } catch (e: Throwable) {
            // Not a handshake message: treat as a normal transaction payload.
            manager.transactionManager.onIncomingTransportData(
                transport,
                peer,
                encryptedData,
                payload,
            )
        }
    }

    companion object {
        /**
         * The trailing space is part of the logged text.
         */
        fun formatHandshake(handshake: BLEHandshake, peer: ZensazoPeer) =
            "[${HandshakeType.fromInt(handshake.type)}] $peer "
    }
}
