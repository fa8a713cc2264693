/*
 * Routes mesh-network traffic between this device and its connected peers. Incoming transport data
 * has its metadata decrypted into a ForwardPacket, which is dispatched by metadata type to
 * deduplication, delivery to the delegate and re-forwarding. Outgoing packets become transactions,
 * grouped into bundles of at most ten, and this class is the listener for every bundle. Its
 * listener callbacks report to the delegate and then update or delete the stored mesh message.
 * Peer state changes trigger a pull that sends stored packets to up to three random peers per
 * transport. propagationProfile must be set before MESH, BROADCAST or REACH traffic arrives,
 * because it is read with !!.
 */
package me.zensazo.mesh.internal

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.zensazo.analytics.AnalyticsManager
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoTransmissionListener
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.commons.utils.ILogger
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.mesh.DataPropagationJob
import me.zensazo.mesh.ForwardControllerFactory
import me.zensazo.mesh.MessageManager
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.mesh.internal.model.MetadataType.BROADCAST
import me.zensazo.mesh.internal.model.MetadataType.DIRECT
import me.zensazo.mesh.internal.model.MetadataType.HANDSHAKE
import me.zensazo.mesh.internal.model.MetadataType.MESH
import me.zensazo.mesh.internal.model.MetadataType.REACH
import me.zensazo.mesh.internal.model.jsonStringToForwardPacket
import me.zensazo.mesh.internal.model.toJsonString
import me.zensazo.mesh.mesh.ForwardController
import me.zensazo.mesh.utils.addTracking
import me.zensazo.mesh.utils.decreaseHops
import me.zensazo.mesh.utils.decreasePropagation
import me.zensazo.mesh.utils.expired
import me.zensazo.mesh.utils.toSignalProtocolAddress
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionBundle
import me.zensazo.transport.core.transaction.TransactionsListener
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportInfo
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as the TransactionBundle listener for everything it queues, so completion and error
 * callbacks for its own sends come back to the TransactionsListener methods below.
 */
internal class MessageManagerImpl(
    internal val presenceManager: PresenceManager,
    internal val cryptoManager: CryptoManager,
    private val transactionManager: TransactionManager,
    internal val analyticsManager: AnalyticsManager,
    internal val scope: CoroutineScope,
) : ILogger, MessageManager, TransactionsListener {

    /**
     * Receives delivered data and send progress; while it is null, all of these events are dropped
     * through safe calls.
     */
    override var delegate: ZensazoTransmissionListener? = null
    /**
     * Read with !! for MESH, BROADCAST and REACH packets and in status updates for MESH and
     * BROADCAST, so it must be assigned before any of those happen.
     */
    override var propagationProfile: PropagationProfile? = null

    /**
     * Resolved on first use; the !! throws if the crypto manager has no current client yet. Its
     * uuid decides whether a mesh packet is addressed here and serves as this node's tracking
     * entry.
     */
    internal val currentClient: ZensazoClient by lazy {
        cryptoManager.getCurrentZensazoClient()!!
    }

    /**
     * Built on first access, when construction of this manager has already finished, so the
     * factory receives a complete instance.
     */
    internal val forwardPacketController: ForwardController by lazy {
        ForwardControllerFactory(this)()
    }

    init {
        // every peer state change gives the connected peers a chance to receive pending packets
        presenceManager
            .livePeerStateFlow()
            .onEach { pullForwardPackets() }
            .launchIn(scope)

        // Each incoming transaction lands in onIncomingTransportData, which decodes it on scope.
        transactionManager.incomingTransactionObserver(::onIncomingTransportData)
    }

    suspend fun processIncomingPacket(packet: ForwardPacket, payload: ByteArray, peer: ZensazoPeer) {
        log(Log.WARN) { "[Messaging] Incoming packet type: ${packet.metadataType}" }

        // The !! throws if the decoded packet has no metadata type.
        when (packet.metadataType!!) {
            MESH -> {
                // A true result means the packet has already been handled; the id passed is the
                // neighbouring peer's nodeId, not the original sender's.
                val isDuplicated = forwardPacketController.discardMeshMessage(
                    forwardPacket = packet,
                    nodeId = peer.nodeId!!,
                    propagationProfile = propagationProfile!!,
                )
                if (isDuplicated) {
                    log(Log.INFO) { "Ignored incoming packet ${packet.messageID} track[${packet.tracking}]" }
                    return
                }
                // The hop count is lowered on this same object before wrapForwardPacket, so any
                // re-forwarded copy carries the reduced value.
                packet.decreaseHops()
                // A packet without senderID is dropped here, after the duplicate check and hop
                // decrease have already run.
                packet.senderID?.also { senderID ->
                    analyticsManager.registerMeshMessageReceived()
                    // Relayed packets get this node appended to tracking, capped at trackListLimit
                    // entries; only packets addressed to this client are decrypted and delivered.
                    if (packet.receiverID != currentClient.uuid) {
                        packet.addTracking(
                            nodeId = currentClient.uuid,
                            maxSize = propagationProfile!!.params.trackListLimit,
                        )
                    } else {
                        log(Log.DEBUG) { "Incoming mesh message from $senderID" }
                        // decrypting message
                        val decryptedBytes = cryptoManager.decrypt(payload, senderID.toSignalProtocolAddress())
                        delegate?.onReceiveData(
                            decryptedBytes ?: payload,
                            packet.messageID,
                            TransmissionMode.P2P(senderID),
                        )
                    }
                    // Runs for both branches, so a message addressed here is still offered for
                    // re-forwarding; a null wrap result means nothing is sent.
                    forwardPacketController.wrapForwardPacket(payload, packet, propagationProfile!!)
                        ?.let {
                            propagatePackets(listOf(it to payload))
                        }
                }
            }
            BROADCAST -> {
                val isDuplicated = forwardPacketController.discardMeshMessage(
                    forwardPacket = packet,
                    nodeId = peer.nodeId!!,
                    propagationProfile = propagationProfile!!,
                )
                // Unlike MESH, a duplicate broadcast is dropped without logging.
                if (isDuplicated) return

                packet.decreaseHops()
                packet.senderID?.also { senderID ->
                    analyticsManager.registerBroadcastMessageReceived()
                    // Any exception from decryption, delivery, tracking or wrapping ends handling
                    // here, so that broadcast is not forwarded.
                    try {
                        // Decrypted with the metadata routine, which takes no peer address, rather
                        // than with a per-sender session.
                        val decryptedBytes = cryptoManager.decryptMetadata(payload)
                        delegate?.onReceiveData(
                            decryptedBytes,
                            packet.messageID,
                            TransmissionMode.Broadcast(senderID),
                        )

                        // Tracking is added only after the delegate has received the data.
                        packet.addTracking(
                            nodeId = currentClient.uuid,
                            maxSize = propagationProfile!!.params.trackListLimit,
                        )
                        forwardPacketController.wrapForwardPacket(payload, packet, propagationProfile!!)
                            ?.let {
                                propagatePackets(listOf(it to payload))
                            }
                    } catch (e: Exception) {
                        // a broadcast that cannot be read or forwarded is dropped
                    }
                }
            }
            DIRECT,
            HANDSHAKE,
            -> {
                // Direct and handshake packets skip the forward controller's duplicate check;
                // repetition is detected by looking up the stored mesh message with the same id.
                packet.senderID?.also { senderID ->
                    analyticsManager.registerDirectMessageReceived()
                    val messageInDatabase = cryptoManager.getMeshMessage(
                        packet.messageID.toString()
                    )
                    val isNewMessage = messageInDatabase == null

                    val peerID = peer.nodeId!!
                    // The session is looked up by the neighbouring peer's nodeId, not by senderID.
                    val decryptedBytes = if (cryptoManager.containsSession(peerID.toSignalProtocolAddress())) {
                        log(Log.INFO) { "Session found by ${peer.nodeId}" }
                        cryptoManager.decrypt(
                            payload,
                            peerID.toSignalProtocolAddress()
                        )
                    } else {
                        log(Log.INFO) { "Session not found by ${peer.nodeId} payload not decrypted." }
                        payload
                    }

                    // Delivered only when no message with this id is stored and decryption did not
                    // return null; with no session the raw payload is delivered unchanged.
                    if (isNewMessage && decryptedBytes != null) {
                        delegate?.onReceiveData(
                            decryptedBytes,
                            packet.messageID,
                            TransmissionMode.P2P(senderID),
                        )
                    }
                }
            }
            // The wrap result is not propagated from here; REACH packets are only handed to the
            // controller.
            REACH ->
                forwardPacketController.wrapForwardPacket(null, packet, propagationProfile!!)
            else -> Unit
        }
    }

    /**
     * Calculates the actual connected peers.
     */
    private fun getConnectedPeers(): ArrayList<ZensazoPeer> {
        // Keeps the connected ids that also appear in the first transport's connected list. If
        // there is no transport, or onConnectedPeers fails, the list is empty.
        val peers = ArrayList<ZensazoPeer>()
        presenceManager.availableTransports().firstOrNull().also { transportInfo ->
            val connected = presenceManager.onConnectedPeers().fold(onSuccess = { it }, onFailure = { listOf() })
            connected.forEach { nodeID ->
                val peer = transportInfo?.connected?.firstOrNull { nodeID == it.nodeId }
                peer?.also(peers::add)
            }
        }
        return peers
    }

    internal fun nodesByMesh(): List<ZensazoPeer> = getConnectedPeers()

    internal fun nodesByBroadcast(): List<ZensazoPeer> = getConnectedPeers()

    internal fun nodesByDirect(nodeId: UUID): List<ZensazoPeer> {
        // first() throws when no transport is available; unlike getConnectedPeers, there is no
        // empty fallback.
        val transportInfo = presenceManager.availableTransports().first()
        val connected = presenceManager.onConnectedPeers().getOrDefault(emptyList())
        // Keeps only the peers whose nodeId equals the target, so the result is empty unless the
        // receiver is a direct neighbour.
        return connected.mapNotNull { connectedID ->
            transportInfo.connected.firstOrNull { connectedID == it.nodeId && it.nodeId == nodeId }
        }
    }

    /**
     * Maps each packet's type to a transmission mode. REACH goes out with an empty payload and a
     * null mode, which propagateData treats as mesh.
     */
    private fun propagatePackets(chunkPacket: List<Pair<ForwardPacket, ByteArray>>) {
        chunkPacket.forEach { (packet, payload) ->
            when (packet.metadataType) {
                MESH -> propagateData(payload, packet, TransmissionMode.Mesh(packet.receiverID!!))
                BROADCAST -> propagateData(payload, packet, TransmissionMode.Broadcast(packet.senderID!!))
                DIRECT -> propagateData(payload, packet, TransmissionMode.P2P(packet.receiverID!!))
                REACH -> propagateData(byteArrayOf(), packet, null)
                else -> Unit
            }
        }
    }

    internal fun propagateData(payload: ByteArray, forwardPacket: ForwardPacket, mode: TransmissionMode?) {
        scope.launch {
            // Without any transport the send is skipped silently and no listener callback fires.
            val transportInfo = presenceManager.availableTransports().firstOrNull() ?: return@launch
            val peers = when (mode) {
                is TransmissionMode.Mesh -> nodesByMesh()
                is TransmissionMode.Broadcast -> nodesByBroadcast()
                is TransmissionMode.P2P -> nodesByDirect(forwardPacket.receiverID!!)
                else -> nodesByMesh()
            }
            // The same packet and payload are queued separately for each selected peer.
            peers.forEach { peer ->
                sendInChunks(listOf(forwardPacket to payload), peer, transportInfo)
            }
        }
    }

    internal fun sendInChunks(packets: List<Pair<ForwardPacket, ByteArray?>>, peer: ZensazoPeer, transportInfo: TransportInfo) {
        // Splits the list into bundles of ten; for example, 23 packets become bundles of 10, 10
        // and 3, each queued on its own.
        packets.chunked(10).forEach { chunk ->
            log(Log.DEBUG) { "propagate ${chunk.size} to ${peer.nodeId}" }
            val bundle = TransactionBundle(listener = this)
            chunk.forEach { (packet, payload) ->
                val messageID = packet.messageID
                // The packet JSON is encrypted with the metadata key; onIncomingTransportData
                // reverses this on the receiving side.
                val metadata = packet.toJsonString().toByteArray().run {
                    cryptoManager.encryptMetadata(this)
                }
                val transaction = transactionManager
                    .transactionToConnectedPeer(
                        messageId = messageID,
                        metadata = metadata,
                        payload = payload,
                        peer = peer.nodeId!!,
                        transportInfo = transportInfo,
                    )
                // A null transaction is skipped, but the bundle is still queued even if nothing
                // was added.
                transaction?.also { bundle.addTransaction(it) }
            }
            transactionManager.queue(bundle)
        }
    }

    internal fun nextForwardPackets(transportInfo: TransportInfo) {
        // forward to at most three randomly chosen connected peers
        transportInfo.connected.shuffled().take(3).forEach { peer ->
            scope.launch {
                // The controller supplies the stored packets meant for this peer, and they are
                // sent in bundles of ten.
                sendInChunks(forwardPacketController.forwardPacketForNodeId(peer.nodeId!!), peer, transportInfo)
            }
        }
    }

    internal fun pullForwardPackets() {
        // Blocks the calling collector only while transports are iterated; nextForwardPackets
        // launches its sends on the class scope, so this returns before they finish.
        runBlocking(scope.coroutineContext) {
            presenceManager.availableTransports().forEach { nextForwardPackets(it) }
        }
    }

    internal fun onIncomingTransportData(
        transport: Transport,
        peer: ZensazoPeer,
        metadata: ByteArray,
        payload: ByteArray,
    ) {
        // Decryption, JSON parsing and dispatch run in a coroutine; exceptions are not caught
        // here.
        scope.launch {
            val forwardPacket =
                String(cryptoManager.decryptMetadata(metadata), Charsets.UTF_8).jsonStringToForwardPacket()
            processIncomingPacket(forwardPacket, payload, peer)
        }
    }

    /**
     * Falls back to the unencrypted payload when no session exists for the uuid; the !! throws if
     * encrypt returns null.
     */
    internal fun encryptPayloadWithUUID(payload: ByteArray, uuid: UUID): ByteArray =
        if (cryptoManager.containsSession(uuid.toSignalProtocolAddress())) {
            cryptoManager.encrypt(payload, uuid.toSignalProtocolAddress())!!
        } else {
            payload
        }

    internal fun forwardPacketTransmissionStatus(messageID: UUID, peerID: UUID, succeeded: Boolean) {
        // Ids without a stored mesh message, such as ones that were already deleted, are ignored.
        val meshMessage = cryptoManager.getMeshMessage(messageID.toString()) ?: return
        when (MetadataType.fromInt(meshMessage.messageType!!)) {
            MESH,
            BROADCAST,
            -> {
                val packet =
                    String(meshMessage.messageMetaData!!, Charsets.UTF_8).jsonStringToForwardPacket()
                if (succeeded) {
                    // On success the propagation count drops; once the packet has expired, the
                    // stored message is deleted instead of being updated.
                    packet.decreasePropagation()
                    if (packet.expired()) {
                        cryptoManager.deleteMeshMessage(messageID)
                        return
                    }
                    packet.addTracking(
                        nodeId = peerID,
                        maxSize = propagationProfile!!.params.trackListLimit,
                    )
                    meshMessage.messageMetaData = packet.toJsonString().toByteArray(Charsets.UTF_8)
                } else {
                    // On failure the peer's tracking entry is removed and the rest of the packet
                    // is saved unchanged.
                    packet.tracking?.remove(peerID)
                    meshMessage.messageMetaData = packet.toJsonString().toByteArray(Charsets.UTF_8)
                }
                cryptoManager.updateMeshMessage(meshMessage)
            }
            // A failed direct message stays stored; only a successful send deletes it.
            DIRECT -> if (succeeded) cryptoManager.deleteMeshMessage(messageID)
            // Deleted whatever the outcome, using the stored record's own id.
            REACH -> cryptoManager.deleteMeshMessage(UUID.fromString(meshMessage.id))
            else -> Unit
        }
    }

    /**
     * Fails with GenericException(100) when no transport is available; otherwise it returns a copy
     * of the current list.
     */
    internal suspend fun transportAvailable(): List<TransportInfo> = suspendCoroutine { continuation ->
        if (presenceManager.availableTransports().isEmpty()) {
            continuation.resumeWith(Result.failure(ZensazoException.GenericException(100)))
        } else {
            continuation.resumeWith(Result.success(presenceManager.availableTransports().toList()))
        }
    }

    // region: TransactionsListener
    override fun transactionProgress(transaction: Transaction, position: Int, of: Int) {
        delegate?.onProgressOfSend(transaction.transactionId, position, of)
    }

    override fun transactionError(transaction: Transaction, error: ZensazoException?) {
        delegate?.onFailToSend(transaction.transactionId, error!!)

        // The status update runs on scope, so this callback returns right after notifying the
        // delegate.
        scope.launch {
            forwardPacketTransmissionStatus(transaction.transactionId, transaction.remotePeer.nodeId!!, false)
        }
    }

    override fun transactionFinished(transaction: Transaction) {
        delegate?.onSend(transaction.transactionId)

        scope.launch {
            forwardPacketTransmissionStatus(transaction.transactionId, transaction.remotePeer.nodeId!!, true)
        }
    }
    // endregion: TransactionsListener

    // region: MessageManager
    override fun sendDataWithTransmissionMode(
        data: ByteArray,
        transmissionMode: TransmissionMode,
    ): Result<Pair<UUID, ByteArray>> =
        runBlocking(scope.coroutineContext) {
            // Any exception, including the missing-transport failure, becomes a failed Result;
            // runBlocking holds the caller's thread until the job returns.
            runCatching {
                // The returned list is unused; the call only stops the job before it starts when
                // there is no transport.
                transportAvailable()
                DataPropagationJob(this@MessageManagerImpl, data, transmissionMode).run().getOrThrow()
            }
        }
    // endregion: MessageManager

    override val minLogPriority: Int
        get() = Log.DEBUG

    /**
     * All logging is discarded, so the lazy message lambdas passed to log are never evaluated.
     */
    override fun log(priority: Int, traits: String?, message: ILogger.Loggable) = Unit
}
