package me.zensazo.mesh

import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transport.core.transporter.Transport

// Checks every available transport and, when a transport has no pending
// transactions, requests the next forward packets for it.
internal class PendingForwardPoller(
    private val messageManager: MessageManagerImpl,
) {
    suspend fun poll() {
        messageManager.transportAvailable().forEach { info ->
            val transport = info as Transport
            // Only idle transports get new forward packets, so queued work is not piled onto a
            // busy one.
            if (transport.transactionHandler.pendingTransactions() == 0) {
                messageManager.nextForwardPackets(info)
            }
        }
    }
}
