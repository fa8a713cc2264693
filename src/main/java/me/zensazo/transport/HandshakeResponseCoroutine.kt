/*
 * Builds the reply to one received handshake packet. It logs the packet's type and sender, then
 * picks the controller's response method from the controller's current handshake type. The
 * packet's own type is used only in the log line. Any type without its own branch gets a reject
 * reply.
 */
package me.zensazo.transport

import android.util.Log

import me.zensazo.transport.core.transaction.model.HandshakeType
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.internal.HandshakeController
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.model.PeerInfo

/**
 * Produces the next handshake response for a received handshake.
 *
 * For each incoming handshake packet, this coroutine:
 *  - logs the incoming step
 *  - asks [HandshakeController] for the response matching the controller's current handshake type
 */
class HandshakeResponseCoroutine(
    private val controller: HandshakeController,
    private val transport: Transport,
    private val peerInfo: PeerInfo,
    private val handshake: BLEHandshake,
) {

    operator fun invoke(): BLEHandshake {
        controller.logger.log(Log.INFO) {
            formatHandshake(handshake, peerInfo)
        }

        // The branch follows controller.currentHandshakeType rather than handshake.type, so the
        // reply depends on state held by the controller.
        return when (controller.currentHandshakeType) {
            HandshakeType.START -> {
                controller.responseStartRequest(transport, peerInfo, handshake)
            }

            HandshakeType.START_RESPONSE -> {
                controller.responseStartResponse(transport, peerInfo, handshake)
            }

            HandshakeType.KEY_EXCHANGE -> {
                controller.responseKeyExchangeRequest(peerInfo, handshake)
            }

            HandshakeType.KEY_EXCHANGE_RESPONSE -> {
                controller.responseKeyExchangeResponse(peerInfo)
            }

            HandshakeType.SUCCESS -> {
                controller.responseSuccessRequest(peerInfo)
            }

            HandshakeType.SUCCESS_ACKNOWLEDGE -> {
                controller.responseSuccessResponse()
            }

            HandshakeType.REJECT -> {
                controller.responseRejectRequest()
            }

            else -> {
                // Covers every handshake type not matched above, answering this peer with a
                // reject.
                controller.createRejectResponse(peerInfo)
            }
        }
    }

    companion object {
        /**
         * Produces "[TYPE] <-- uuid", where the arrow marks the packet as incoming from that peer.
         */
        fun formatHandshake(handshake: BLEHandshake, peerInfo: PeerInfo) =
            "[${HandshakeType.fromInt(handshake.type)}] <-- ${peerInfo.uuid}"
    }
}
