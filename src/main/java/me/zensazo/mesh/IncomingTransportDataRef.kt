/*
 * Wraps the manager's incoming-data handler as a plain four-argument function. It passes
 * transport, peer, metadata and payload through unchanged.
 */
package me.zensazo.mesh

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transport.core.transporter.Transport

internal class IncomingTransportDataRef(
    private val manager: MessageManagerImpl
) : (Transport, ZensazoPeer, ByteArray, ByteArray) -> Unit {
    override fun invoke(transport: Transport, peer: ZensazoPeer, metadata: ByteArray, payload: ByteArray) {
        manager.onIncomingTransportData(transport, peer, metadata, payload)
    }
}
