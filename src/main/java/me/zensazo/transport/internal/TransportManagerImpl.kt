/*
 * Runs one Bluetooth Low Energy transport through the presence manager and keeps a handshake
 * controller for each remote peer on each transport. startTransmission creates and registers the
 * transport if there is none, starts it, and then starts two listeners once: an available peer may
 * start a handshake, and a lost peer's controllers are removed. Incoming metadata that decrypts
 * and parses as a handshake goes to processHandshake, and anything else goes to the transaction
 * manager. peerObserver separately passes the live and lost peer flows to handler objects that
 * read connectivityListener.
 */
package me.zensazo.transport.internal

import android.content.Context
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.ExperimentalSerializationApi
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoConnectivityListener
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.utils.ILogger
import me.zensazo.crypto.CryptoManager
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.logger.enum_.ZensazoModule
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.PeerConnectedHandler
import me.zensazo.transport.PeerLostHandler
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.TransportManager
import me.zensazo.transport.bluetooth.TransportFactory
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.utils.DataUtil
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@ExperimentalSerializationApi
internal class TransportManagerImpl @Inject constructor(
    internal val applicationContext: Context,
    internal val cryptoManager: CryptoManager,
    internal val presenceManager: PresenceManager,
    internal val transactionManager: TransactionManager,
    internal val logger: ZensazoLoggerManager,
    internal val scope: CoroutineScope
) : TransportManager, ILogger {

    override val minLogPriority: Int = Log.VERBOSE
    internal var connectivityListener: ZensazoConnectivityListener? = null
    /**
     * These flags are never reset, so the listener collectors are launched once and keep running
     * on scope after stopTransmission.
     */
    private var availablePeerListenerStarted = false
    private var unavailablePeerListenerStarted = false
    private var livePeerObserverJob: Job? = null
    private var lostPeerObserverJob: Job? = null

    private var transport: Transport? = null
    /**
     * Read first when startHandshake runs, and the !! throws there if there is no current client.
     */
    private val localNodeId: UUID by lazy { cryptoManager.getCurrentZensazoClient()!!.uuid }

    // transport -> handshake controllers of the peers reached through it
    val handshakeControllers = ConcurrentHashMap<TransportInfo, Set<HandshakeController>>()

    /**
     * Returns at once, and the steps run in order in a coroutine: the transport is created and
     * registered before it starts, and the listeners start afterwards.
     */
    override fun startTransmission(zensazoApiKey: UUID, zensazoUser: UUID) {
        scope.launch {
            startBleTransport(zensazoApiKey, zensazoUser)
            transport?.transportStartedByZensazo = true
            transport?.start()
            startAvailablePeerListener()
            startUnavailablePeerListener()
        }
    }


    /**
     * Clearing the field lets a later startBleTransport create and register a new transport.
     */
    override suspend fun stopTransmission() {
        transport?.let {
            it.transportStartedByZensazo = false
            it.stop()

            presenceManager.clearTransport(it)
            presenceManager.removeTransport(it)
            log(Log.INFO) { "${it.transportType} stopped." }
        }
        transport = null
    }

    /**
     * Each call launches two collectors; collectors from an earlier call are cancelled first.
     */
    override fun peerObserver(connectivityListener: ZensazoConnectivityListener?) {
        this.connectivityListener = connectivityListener
        livePeerObserverJob?.cancel()
        lostPeerObserverJob?.cancel()

        // detecting either a new or a changed device
        livePeerObserverJob = presenceManager.livePeerStateFlow()
            .onEach { peer -> PeerConnectedHandler(this)(peer) }
            .launchIn(scope)

        // detecting either a lost or changed (and no new state) device
        lostPeerObserverJob = presenceManager.lostPeerStateFlow()
            .onEach { peer -> PeerLostHandler(this).handle(peer) }
            .launchIn(scope)
    }

    /**
     * Only the listener is cleared, and the collectors launched by peerObserver keep running.
     */
    override fun stopPeerObserver() {
        connectivityListener = null
    }

    /**
     * Unlike stopTransmission, this neither stops the transport nor removes it from the presence
     * manager.
     */
    override suspend fun releaseTransport() {
        transport?.let { presenceManager.clearTransport(it) }
        transport = null
    }

    /**
     * Always succeeds, and toList returns a snapshot of the available transports.
     */
    override fun transportStatus(): Result<List<TransportInfo>> {
        return Result.success(presenceManager.availableTransports().toList())
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun onIncomingTransportData(
        transport: Transport,
        peer: ZensazoPeer,
        metadata: ByteArray,
        payload: ByteArray,
    ) {
        // Each decryption attempt is wrapped in runCatching, so a throw counts as a failure. With
        // a known nodeId the peer's session is tried first, and decryptMetadata is the fallback. A
        // peer with a null nodeId gets only decryptMetadata.
        scope.launch {
            // Metadata that parses as a handshake is handled here; anything else goes to the
            // transaction manager.
            // A handshake comes encrypted: with the peer's session when it answers a key exchange,
            // else as metadata
            val opened = peer.nodeId?.let { runCatching { cryptoManager.decrypt(metadata, it.toSignalProtocolAddress()) }.getOrNull() }
                ?: runCatching { cryptoManager.decryptMetadata(metadata) }.getOrNull()
            // If decryption failed or the result is not a handshake, the original undecrypted
            // metadata and payload are passed on.
            val handshake = opened?.let { DataUtil.handshakeFromMetadata(it) }
            if (handshake != null) {
                processHandshake(handshake, peer, transport)
            } else {
                transactionManager.onIncomingTransportData(transport, peer, metadata, payload)
            }
        }
    }

    /**
     * Only the first call creates a transport, because later calls see a non-null field and do
     * nothing.
     */
    fun startBleTransport(zensazoApiKey: UUID, zensazoUser: UUID) {
        if (transport == null) {
            transport = TransportFactory.bluetoothLowEnergyTransport(
                applicationContext,
                zensazoApiKey,
                zensazoUser,
                this,
                this,
                scope,
            )
            presenceManager.addTransport(transport!!)
            log(Log.DEBUG) { "Bluetooth low Energy transporter registered." }
        }
    }

    @Throws(ZensazoException.UnknownException::class)
    private fun processHandshake(handshake: BLEHandshake, peer: ZensazoPeer, transport: Transport) {
        // The sender's node id comes from the handshake's id, and it fills peer.nodeId only when
        // that is unset.
        val info = DataUtil.peerInfoFromAdvertisement(handshake.id)
        if (peer.nodeId == null) {
            peer.nodeId = info.uuid
        }
        // Controllers are matched by remote node id, and a new one is added by storing a new set
        // that holds the old entries plus it.
        val controllers = handshakeControllers[transport] ?: emptySet()
        var controller = controllers.firstOrNull { it.remotePeer.nodeId == info.uuid }
        if (controller == null) {
            controller = HandshakeController(presenceManager, cryptoManager, transport, peer)
            handshakeControllers[transport] = controllers + controller
        }
        // Points the controller at the latest peer object, even when an existing controller was
        // found.
        controller.remotePeer = peer
        controller.manageHandshake(transport, handshake, info)
        // Set after the handshake step, so it reports whether a session with this node now exists.
        peer.secureConnection = cryptoManager.containsSession(info.uuid.toSignalProtocolAddress())
    }

    // only the side with the greater node id starts the handshake
    private fun startHandshake(info: TransportInfo, peer: ZensazoPeer) {
        // Compares the UUID strings by character. For example, local "9f…" and remote "1a…" means
        // this side starts and the other side waits. Nothing happens while the peer's nodeId is
        // unknown.
        if (peer.nodeId != null && localNodeId.toString() > peer.nodeId.toString()) {
            val controllers = handshakeControllers[info] ?: emptySet()
            var controller = controllers.firstOrNull {
                it.remotePeer.nodeId != null && it.remotePeer.nodeId == peer.nodeId
            }
            if (controller == null) {
                controller = HandshakeController(presenceManager, cryptoManager, info, peer)
                handshakeControllers[info] = controllers + controller
            }
            controller.startHandshakeToRemotePeer()
        }
    }

    private fun startAvailablePeerListener() {
        if (!availablePeerListenerStarted) {
            presenceManager.availablePeer
                .onEach { (transportInfo, peer) -> startHandshake(transportInfo, peer) }
                .launchIn(scope)
            availablePeerListenerStarted = true
        }
    }

    private fun startUnavailablePeerListener() {
        if (!unavailablePeerListenerStarted) {
            // A second collector of this flow, separate from the one in peerObserver. It removes
            // the lost node's controllers from every transport. Updating entries while iterating
            // over a ConcurrentHashMap does not throw.
            presenceManager.lostPeerStateFlow()
                .onEach { lostPeer ->
                    handshakeControllers.forEach { (transportInfo, controllers) ->
                        handshakeControllers[transportInfo] =
                            controllers.filterNot { it.remotePeer.nodeId == lostPeer.nodeId }.toSet()
                    }
                }
                .launchIn(scope)
            unavailablePeerListenerStarted = true
        }
    }

    /**
     * Every message is logged under the Transporter module.
     */
    override fun log(priority: Int, traits: String?, message: ILogger.Loggable) {
        logger.log(priority, ZensazoModule.Transporter, message.log(), traits)
    }

    override fun tryToConnectSecureDevice(nodeID: UUID) {
        // Every entry of the map is searched; the first matching controller is used.
        val handshakeController =
            handshakeControllers.values.mapNotNull { controllers ->
                controllers.firstOrNull { nodeID.toString() == it.remotePeer.nodeId.toString() }
            }.firstOrNull()
        // If no controller matches, no key exchange starts. A controller whose remote nodeId is
        // null compares as the string "null", which never equals a UUID string.
        handshakeController?.startKeyExchange()

    }
}
