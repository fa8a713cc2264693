/*
 * Keeps a set of registered transports and turns their peer events into replaying shared flows for
 * subscribers. addTransport registers a transport with the TransactionManager and starts
 * collectors in the given scope. These forward its available peers into availablePeer and its
 * departed peers into the lost-peer flow. Outgoing data becomes a transaction built by the
 * TransactionManager and queued at the front or back, and disconnecting a peer cancels its
 * transactions. The same transport set is read by availableTransports and onConnectedPeers.
 */
package me.zensazo.transport.internal

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.logger.enum_.ZensazoModule
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.core.peer.RemotePeerObserver
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo

internal class PresenceManagerImpl(
    private val transactionManager: TransactionManager,
    private val logger: ZensazoLoggerManager,
    private val scope: CoroutineScope
) : PresenceManager, ILogger {

    /**
     * Membership is checked in addTransport, so collectors start only once while a transport stays
     * registered.
     */
    private val availableTransporters = mutableSetOf<TransportInfo>()

    // State flows
    // --- Peer offer
    private val livePeerEvents = MutableSharedFlow<ZensazoPeer>()
    /**
     * Each shareIn replays the latest peer to new subscribers and collects upstream only while
     * subscribed; with no subscriber, values emitted into the plain MutableSharedFlow are dropped.
     */
    private val livePeerFlow = livePeerEvents.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )
    private val lostPeerEvents = MutableSharedFlow<ZensazoPeer>()
    private val lostPeerFlow = lostPeerEvents.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    // --- Peer discover
    private val availablePeerEvents = MutableSharedFlow<Pair<TransportInfo, ZensazoPeer>>()
    private val availablePeerFlow = availablePeerEvents.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )


    override fun addTransport(transport: TransportInfo) {
        if (availableTransporters.contains(transport)) return
        availableTransporters.add(transport)
        transactionManager.addTransactionHandler(transport)

        // The cast throws ClassCastException unless the transport also implements
        // RemotePeerObserver, and by then it is already in the set and the TransactionManager.
        transport as RemotePeerObserver
        // The returned jobs are not kept, so removeTransport does not stop these collectors; they
        // run until scope or the upstream flow ends.
        transport
            .availablePeer()
            .onEach { peer -> availablePeerEvents.emit(transport to peer) }
            .launchIn(scope)
        transport
            .outPeer()
            .onEach { peer -> reportLostPeer(transport, peer) }
            .launchIn(scope)
    }

    override val availablePeer: SharedFlow<Pair<TransportInfo, ZensazoPeer>>
        get() = availablePeerFlow

    override fun availableTransports(): Set<TransportInfo> {
        return availableTransporters
    }

    override fun livePeerStateFlow(): SharedFlow<ZensazoPeer> {
        return livePeerFlow
    }

    /**
     * Only releases the transport; it stays in the set and the TransactionManager until
     * removeTransport is called.
     */
    override suspend fun clearTransport(transport: TransportInfo) {
        (transport as Transport).release()
    }

    override fun dataToPeer(
        messageId: UUID,
        metadata: ByteArray,
        payload: ByteArray?,
        transportInfo: TransportInfo,
        peer: ZensazoPeer,
        firstPosition: Boolean
    ): Transaction? {
        // Throws if the peer has no nodeId; a null result means no transaction was created and
        // nothing is queued.
        val transaction = transactionManager.transactionToConnectedPeer(
            messageId = messageId,
            metadata = metadata,
            payload = payload,
            peer = peer.nodeId!!,
            transportInfo = transportInfo
        )
        transaction?.apply {
            if (firstPosition) transactionManager.queueFirst(this)
            else transactionManager.queue(this)
        }
        return transaction
    }

    override fun disconnectPeer(transport: TransportInfo, peer: ZensazoPeer) {
        transactionManager.cancelTransactions(transport, peer)
    }

    override fun lostPeerStateFlow(): SharedFlow<ZensazoPeer> {
        return lostPeerFlow
    }

    /**
     * Blocks the caller on scope's context; exceptions become a failed Result. Example: A
     * connected to n1 and n2, B to n2 and a peer without nodeId, gives [n1, n2].
     */
    override fun onConnectedPeers(): Result<List<UUID>> = runBlocking(scope.coroutineContext) {
        runCatching {
            availableTransporters
                .flatMap { it.connected.mapNotNull { peer -> peer.nodeId } }
                .toSet().toList()
        }
    }

    override fun removeTransport(transport: TransportInfo) {
        availableTransporters.remove(transport)
        transactionManager.removeTransactionHandler(transport)
    }

    override fun reportLivePeer(transport: TransportInfo, peer: ZensazoPeer) {
        // Launching means the caller never waits for subscribers; only the peer is emitted, not
        // the transport.
        scope.launch {
            livePeerEvents.emit(peer)
        }
    }

    override fun reportLostPeer(transport: TransportInfo, peer: ZensazoPeer) {
        scope.launch {
            lostPeerEvents.emit(peer)
        }
    }

    /**
     * Every message is tagged with the Transporter module.
     */
    override fun log(priority: Int, traits: String?, message: ILogger.Loggable) {
        logger.log(priority, ZensazoModule.Transporter, message.log(), traits)
    }

    override val minLogPriority: Int
        get() = 2
}
