package me.zensazo.mesh

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transport.core.transporter.TransportInfo

/**
 * Sends the pending forward packets for [peer] over [transportInfo].
 * - Does nothing when the peer has no node id.
 */
internal class ForwardToTransportPeerLambda(
    private val peer: ZensazoPeer,
    private val manager: MessageManagerImpl,
    private val transportInfo: TransportInfo
) {

    suspend operator fun invoke() {
        // Unlike the peer-only variant, the transport is fixed by the caller here rather than
        // taken from the available ones.
        val nodeId = peer.nodeId ?: return
        val packets = manager.forwardPacketController.forwardPacketForNodeId(nodeId)
        // Packets are sent over the given transport, which may differ from the first available
        // one.
        manager.sendInChunks(
            packets = packets,
            peer = peer,
            transportInfo = transportInfo
        )
    }
}
