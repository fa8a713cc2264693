/*
 * Predicate that matches a handshake controller when its remote peer's node id equals the given
 * peer's; two null ids also match.
 */
package me.zensazo.transport

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.internal.HandshakeController

internal class RemotePeerMatcher(val peer: ZensazoPeer) : (HandshakeController) -> Boolean {
    override fun invoke(ctrl: HandshakeController) = ctrl.remotePeer.nodeId == peer.nodeId
}
