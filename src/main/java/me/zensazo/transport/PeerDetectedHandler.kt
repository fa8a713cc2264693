/*
 * Handles a detected peer: null input and peers without a node id are ignored. Otherwise the
 * manager logs a debug line and starts a handshake with that peer over the transport it was found
 * on.
 */
package me.zensazo.transport

import android.util.Log
import java.util.Date
import kotlin.Pair
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.TransportManagerImpl

private class PeerDetectedHandler(private val manager: TransportManagerImpl) {
    suspend fun handle(peerInfo: Pair<TransportInfo, ZensazoPeer>?) {
        val info = peerInfo ?: return
        val peer = info.second
        if (peer.nodeId == null) return

        manager.log(Log.DEBUG) { describeDetectedPeer(info) }
        manager.startHandshake(transportInfo = info.first, remotePeer = info.second)
    }

    companion object {
        private fun describeDetectedPeer(detected: Pair<TransportInfo, ZensazoPeer>) =
            "Peer detected ${detected.second.nodeId.toString().substring(0..7)} at time ${Date().time}."
    }
}
