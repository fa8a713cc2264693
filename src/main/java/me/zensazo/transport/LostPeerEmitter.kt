package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.internal.PresenceManagerImpl

/**
 * Emits the peer into the lost-peer flow of [PresenceManagerImpl].
 */
internal class LostPeerEmitter(
    private val manager: PresenceManagerImpl,
    private val peer: ZensazoPeer,
) {
    /**
     * Suspends until every subscriber can accept the peer, per the shared flow's buffer.
     */
    suspend operator fun invoke() {
        manager.lostPeerFlow.emit(peer)
    }
}
