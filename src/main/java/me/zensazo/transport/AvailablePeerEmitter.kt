package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.PresenceManagerImpl

/**
 * Emits a peer, paired with the transport that reported it, into the available-peer flow of
 * [PresenceManagerImpl].
 */
internal class AvailablePeerEmitter(
    private val manager: PresenceManagerImpl,
    private val transportInfo: TransportInfo,
) {
    /**
     * A null peer is silently dropped; emit suspends while the shared flow's buffer is full.
     */
    suspend operator fun invoke(peer: ZensazoPeer?) {
        if (peer != null) {
            manager.availablePeerFlow.emit(transportInfo to peer)
        }
    }
}
