/*
 * On a failed transaction, reports a false transmission status for that transaction and remote
 * peer, then pulls more forward packets so sending continues.
 */
package me.zensazo.mesh

import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transport.core.transaction.Transaction

internal class TransmissionFailureHandler(
    private val messageManager: MessageManagerImpl,
    private val transaction: Transaction
) {
    suspend fun handle() {
        val transactionId = transaction.transactionId
        val peerId = transaction.remotePeer.nodeId!!
        messageManager.forwardPacketTransmissionStatus(transactionId, peerId, false)
        messageManager.pullForwardPackets()
    }
}
