package me.zensazo.transport

import java.util.UUID

import me.zensazo.commons.listener.ZensazoConnectivityListener
import me.zensazo.transport.core.transporter.TransportDataMonitoring
import me.zensazo.transport.core.transporter.TransportInfo

/**
 * Lifecycle controller for the transports.
 */
interface TransportManager : TransportDataMonitoring {
    /** Starts transmission for the given API key and user. */
    fun startTransmission(zensazoApiKey: UUID, zensazoUser: UUID)

    /** Stops transport transmission. */
    suspend fun stopTransmission()

    /** Releases the transport resources. */
    suspend fun releaseTransport()

    /** Returns the current transport status. */
    fun transportStatus(): Result<List<TransportInfo>>

    /** Starts forwarding peer connectivity events to an optional [ZensazoConnectivityListener]. */
    fun peerObserver(connectivityListener: ZensazoConnectivityListener?)

    /** Stops forwarding peer connectivity events. */
    fun stopPeerObserver()

    /** Attempts to establish a secure connection with a specific node. */
    fun tryToConnectSecureDevice(nodeID: UUID)
}
