/*
 * Clears a disconnected peer's state on every transport the presence manager reports as available.
 * Handshake controllers whose remote peer has the same node id are removed, and that peer's
 * transactions are cancelled.
 */
package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.HandshakeController
import me.zensazo.transport.internal.TransportManagerImpl

private class PeerDisconnectCleanup(private val manager: TransportManagerImpl) {
    suspend fun clean(peer: ZensazoPeer?) {
        peer ?: return
        // cancel handshakes for specific peer
        manager.presenceManager.availableTransports().forEach { transport: TransportInfo ->
            val controllers = manager.handshakeControllers[transport] as MutableSet<HandshakeController>?
            controllers?.removeIf(RemotePeerMatcher(peer))
            // The filtered set is written back only when the transport had an entry. Transactions
            // are cancelled even for transports without one.
            if (controllers != null) {
                manager.handshakeControllers[transport] = controllers
            }
            // cancel transactions for specific peer
            manager.transactionManager.cancelTransactions(transport, peer)
        }
    }
}
