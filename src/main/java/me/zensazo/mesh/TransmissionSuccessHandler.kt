/*
 * On a successful transaction, looks up the mesh message stored under the transaction ID and
 * counts it as a sent mesh, broadcast or direct message by its type. It then reports a true
 * transmission status for the peer and pulls more forward packets.
 */
package me.zensazo.mesh

import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.transport.core.transaction.Transaction

internal class TransmissionSuccessHandler(
    private val messageManager: MessageManagerImpl,
    private val transaction: Transaction
) {
    suspend fun handle() {
        messageManager.cryptoManager.getMeshMessage(transaction.transactionId.toString())?.let {
            // Other types are not counted, and a null lookup skips counting but still reports the
            // status below.
            when (MetadataType.fromInt(it.messageType!!)) {
                MetadataType.MESH -> {
                    messageManager.analyticsManager.registerMeshMessageSent()
                }
                MetadataType.BROADCAST -> {
                    messageManager.analyticsManager.registerBroadcastMessageSent()
                }
                MetadataType.DIRECT -> {
                    messageManager.analyticsManager.registerDirectMessageSent()
                }
                else -> {}
            }
        }
        val transactionId = transaction.transactionId
        val peerId = transaction.remotePeer.nodeId!!
        messageManager.forwardPacketTransmissionStatus(transactionId, peerId, true)
        messageManager.pullForwardPackets()
    }
}
