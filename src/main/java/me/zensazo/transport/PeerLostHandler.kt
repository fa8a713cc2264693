/*
 * Handles a lost peer. It logs the loss at info level and reports the node id to the connectivity
 * listener, if one is set. A null peer or null node id does nothing.
 */
package me.zensazo.transport

import android.util.Log
import java.util.Date
import java.util.UUID
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.internal.TransportManagerImpl

internal class PeerLostHandler(private val manager: TransportManagerImpl) {
    suspend fun handle(peer: ZensazoPeer?) {
        val id = peer?.nodeId ?: return
        manager.log(Log.INFO) { describePeerLost(id) }
        manager.connectivityListener?.onDisconnected(id)
    }

    companion object {
        private fun describePeerLost(uuid: UUID) =
            "Lost peer ${uuid.toString().substring(0..7)} at time ${Date().time}."
    }
}
