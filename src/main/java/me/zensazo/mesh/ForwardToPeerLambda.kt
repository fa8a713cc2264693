package me.zensazo.mesh

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.mesh.internal.MessageManagerImpl

/**
 * Sends the pending forward packets for a peer over the first available transport.
 * - Does nothing when the peer or its node id is missing.
 */
internal class ForwardToPeerLambda(
    private val manager: MessageManagerImpl
) {

    suspend operator fun invoke(peer: ZensazoPeer?) {
        // A null peer or a peer without a node id ends the call with nothing sent.
        val nodeId = peer?.nodeId ?: return
        val packets = manager.forwardPacketController.forwardPacketForNodeId(nodeId)
        manager.sendInChunks(
            packets = packets,
            peer = peer,
            transportInfo = manager.presenceManager.availableTransports().first()
        )
    }
}
