package me.zensazo.transport

import android.util.Log

import java.util.Date

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.internal.TransportManagerImpl

/**
 * Handles a transport's "peer connected" event.
 *
 * Logs the connection, notifies the connectivity listener of either a secure or a plain
 * connection, and then reports the list of currently connected peers.
 */
internal class PeerConnectedHandler(
    private val manager: TransportManagerImpl
) {
    /**
     * A null peer is ignored entirely, so the connected-peers list is not reported either.
     */
    suspend operator fun invoke(peer: ZensazoPeer?) {
        if (peer != null) {
            manager.log(Log.INFO, message = { describeConnectedPeer(peer) })
            manager.connectivityListener?.let { listener ->
                if (peer.secureConnection) {
                    // Asserts a node id; a connected peer without one throws here and skips the
                    // connected-peers report.
                    listener.onEstablishSecureConnection(peer.nodeId!!)
                } else {
                    listener.onConnected(peer.nodeId!!)
                }
            }
            // A failed lookup, such as when no transport is available, is silently skipped.
            manager.presenceManager
                .onConnectedPeers()
                .onSuccess {
                    manager.connectivityListener?.apply {
                        onConnectedPeers(it)
                    }
                }
        }
    }

    companion object {
        fun describeConnectedPeer(peer: ZensazoPeer): String {
            // Takes the first eight characters of the node id; a null id prints as "null" and this
            // substring call throws.
            return "Connected peer ${peer.nodeId.toString().substring(0..7)} at time ${Date().time}."
        }
    }
}
