/*
 * Declares peer-state events as three shared flows of ZensazoPeer, plus an overload of
 * availablePeer that takes a peer.
 */
package me.zensazo.transport.core.peer

import kotlinx.coroutines.flow.SharedFlow

import me.zensazo.commons.peer.ZensazoPeer

interface RemotePeerObserver {
    fun availablePeer(): SharedFlow<ZensazoPeer>
    fun disconnectingPeer(): SharedFlow<ZensazoPeer>
    fun outPeer(): SharedFlow<ZensazoPeer>
    fun availablePeer(peer: ZensazoPeer)
}
