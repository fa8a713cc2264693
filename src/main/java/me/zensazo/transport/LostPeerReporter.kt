/*
 * Forwards a lost peer, tagged with the transport this reporter was built for, to the presence
 * manager.
 */
package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.PresenceManagerImpl

/**
 * Reports a lost peer for the given transport to [me.zensazo.transport.internal.PresenceManagerImpl].
 */
internal class LostPeerReporter(
    private val manager: PresenceManagerImpl,
    private val transportInfo: TransportInfo,
) {
    suspend operator fun invoke(peer: ZensazoPeer?) {
        // A null peer is dropped without reporting anything.
        if (peer != null) {
            manager.reportLostPeer(transportInfo, peer)
        }
    }
}
