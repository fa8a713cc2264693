package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.internal.PresenceManagerImpl

/**
 * Emits the peer into the live-peer flow of [PresenceManagerImpl].
 */
internal class LivePeerEmitter(
    private val manager: PresenceManagerImpl,
    private val peer: ZensazoPeer,
) {
    /**
     * Suspends until every subscriber can accept the peer, per the shared flow's buffer.
     */
    suspend operator fun invoke() {
        manager.livePeerFlow.emit(peer)
    }
}
