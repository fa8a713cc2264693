package me.zensazo.transport

import java.util.UUID

import kotlinx.coroutines.flow.SharedFlow

import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transporter.TransportInfo

/**
 * Tracks the presence of peers across the registered transports.
 */
interface PresenceManager {

    /** Clears the state held for the given transport. */
    suspend fun clearTransport(transport: TransportInfo)

    /** Removes the given transport. */
    fun removeTransport(transport: TransportInfo)

    /** Reports that a peer became available over the specified transport. */
    fun reportLivePeer(transport: TransportInfo, peer: ZensazoPeer)

    /** Reports that a peer is no longer available over the specified transport. */
    fun reportLostPeer(transport: TransportInfo, peer: ZensazoPeer)

    /** Flow of peers paired with the transport that reported them. */
    val availablePeer: SharedFlow<Pair<TransportInfo, ZensazoPeer>>

    /** Flow emitted when a peer becomes available. */
    fun livePeerStateFlow(): SharedFlow<ZensazoPeer>

    /** Flow emitted when a peer is no longer available. */
    fun lostPeerStateFlow(): SharedFlow<ZensazoPeer>

    /** Returns the node ids of the currently connected peers. */
    fun onConnectedPeers(): Result<List<UUID>>

    /** Adds the given transport. */
    fun addTransport(transport: TransportInfo)

    /**
     * Sends data to a peer over the given transport.
     */
    fun dataToPeer(
        messageId: UUID,
        metadata: ByteArray,
        payload: ByteArray?,
        transportInfo: TransportInfo,
        peer: ZensazoPeer,
        firstPosition: Boolean = false,
    ): Transaction?

    /** Disconnects a peer on the given transport. */
    fun disconnectPeer(transport: TransportInfo, peer: ZensazoPeer)

    /** Returns the transports currently available. */
    fun availableTransports(): Set<TransportInfo>
}
