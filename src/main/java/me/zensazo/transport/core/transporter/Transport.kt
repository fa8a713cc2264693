package me.zensazo.transport.core.transporter

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.peer.RemotePeerObserver
import me.zensazo.transport.core.transaction.RemoteDataObserver

/**
 * Combines info, peer observation and data observation in one contract.
 */
interface Transport: TransportInfo, RemotePeerObserver, RemoteDataObserver {
    /**
     * Records whether this library started the transport.
     */
    var transportStartedByZensazo: Boolean
    fun checkPermissions()
    suspend fun start()

    /**
     * Stops the transport.
     */
    suspend fun stop()

    /**
     * Notifies the connection with a remote peer has been terminated. Relevant cleanup tasks must
     * be triggered here.
     *
     * @param peer the remote peer
     */
    fun disconnect(peer: ZensazoPeer)
    /**
     * Only requests a reset; it is not suspending, unlike start and stop.
     */
    fun requestReset()

    /**
     * Releases all resources.
     */
    suspend fun release()
}
