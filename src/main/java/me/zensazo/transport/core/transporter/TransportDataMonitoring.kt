/*
 * Callback that receives incoming metadata and payload bytes together with the transport and the
 * peer they came from.
 */
package me.zensazo.transport.core.transporter

import me.zensazo.commons.peer.ZensazoPeer

interface TransportDataMonitoring {

    fun onIncomingTransportData(
        transport: Transport,
        peer: ZensazoPeer,
        metadata: ByteArray,
        payload: ByteArray
    )

}
