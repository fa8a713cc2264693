/*
 * Provides a Bluetooth LE transport: it reports peers, opens and closes connections, and turns
 * outgoing messages into packet transactions. A CompositeTransactionHandler and an IncomingHandler
 * are created with the object, and they hold the transaction queues and the known connections. The
 * config, server manager, data receiver, monitor and capabilities are each built by a factory on
 * first use. start registers the data receiver, launches monitoring, and builds a
 * BluetoothLeController only when the radio is on and transportStartedByZensazo is set. stop
 * undoes this, and transferData splits a message into chunks and picks the transaction type by the
 * kind of connection found.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharedFlow
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.peer.DeviceCapabilitiesProfile
import me.zensazo.commons.utils.BluetoothUtils
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring
import me.zensazo.transport.core.transporter.TransportType

/**
 * Calls to log go to the injected logger by delegation. The scope given here is shared with the
 * incoming handler and also runs the reset in requestReset.
 */
class BluetoothLeTransport(
    internal val context: Context,
    internal val zensazoApiKey: UUID,
    internal val zensazoUser: UUID,
    transportDataMonitoring: TransportDataMonitoring,
    private val logger: ILogger,
    internal val scope: CoroutineScope
): Transport, ILogger by logger {

    /**
     * stop uses its centralHandler and peripheralHandler to cancel current transactions.
     */
    override val transactionHandler: CompositeTransactionHandler = CompositeTransactionHandler(this)

    /**
     * Holds the connected and disconnected device maps and the peer flows that this class reads.
     */
    internal val connectionManager = IncomingHandler(
        this,
        transportDataMonitoring,
        transactionHandler,
        scope
    )

    private var initialized = false

    /**
     * Stays null until start builds a controller, and the null check there keeps a second one from
     * being made. stop sets it back to null.
     */
    internal var peripheralServer: BluetoothLeController? = null
    private var bluetoothEnabled = false
    /**
     * Must be true before start, or no controller is built.
     */
    override var transportStartedByZensazo = false

    /**
     * Each factory receives this transport, and its object is created on first access. release
     * reads transportData, so it builds the receiver even if start never ran.
     */
    private val conf: BluetoothTransportConfig by lazy(BluetoothConfigFactory(this))
    private val serverManager by lazy(BleTransportFactory(this))
    private val transportData: TransportDataReceiver by lazy(TransportDataFactory(this))
    private val monitor by lazy(TransportMonitorFactory(this))
    private val capabilities: BleCapabilitiesProfile by lazy(CapabilitiesFactory(this))

    override val minLogPriority: Int = logger.minLogPriority

    override fun availablePeer(): SharedFlow<ZensazoPeer> {
        return connectionManager.availablePeers
    }

    /**
     * Copies nodeId and secureConnection onto every connected entry whose peer has the same
     * address. A peer that is not a BlePeer throws ClassCastException at the cast.
     */
    override fun availablePeer(peer: ZensazoPeer) {
        val bluetoothPeer = peer as BlePeer
        connectionManager.connectedDevices.values.forEach { peripheral ->
            if (peripheral.getPeer().device.address == bluetoothPeer.device.address) {
                peripheral.getPeer().nodeId = peer.nodeId
                peripheral.getPeer().secureConnection = peer.secureConnection
            }
        }
    }

    override fun checkPermissions() {
        BluetoothUtils.bluetoothDeviceCompatibility(context)
    }

    override fun disconnect(peer: ZensazoPeer) {
        val bluetoothPeer = peer as BlePeer
        // Matches on device address or on nodeId, and only the first matching entry is closed.
        val connection = connectionManager.connectedDevices.entries.firstOrNull {
            it.key.address == bluetoothPeer.device.address ||
                it.value.getPeer().nodeId == peer.nodeId
        }?.value

        if (connection != null)
            // The close happens only while a controller exists.
            peripheralServer?.let { connection.close() }
    }

    override fun disconnectingPeer(): SharedFlow<ZensazoPeer> {
        return connectionManager.disconnectingPeers
    }

    /**
     * Blocks the calling thread while the connected devices are gathered, and a new list is built
     * on each read.
     */
    override val connected: List<ZensazoPeer> get() = runBlocking {
        return@runBlocking BlePeerMapper.toPeers(connectedDevices())
    }

    override val deviceCapabilitiesDescription: String
        get() = capabilities.description

    override val deviceCapabilitiesInfo: DeviceCapabilitiesProfile
        get() = capabilities

    override val disconnected: List<ZensazoPeer> get() = runBlocking {
        return@runBlocking BlePeerMapper.toPeers(peerList())
    }

    /**
     * Reflects hardware support for BLE, not whether the radio is switched on.
     */
    override val enabled: Boolean
        get() = BluetoothUtils.isBluetoothLowEnergySupported(context)

    override val transportType: TransportType get() {
        return TransportType.BluetoothLowEnergy
    }

    override fun onDataReceived(metadataData: ByteArray, payloadData: ByteArray, address: String) {
        connectionManager.onDataReceived(metadataData, payloadData, address)
    }

    override fun outPeer(): SharedFlow<ZensazoPeer> {
        return connectionManager.outPeers
    }

    override suspend fun release() {
        val receiver = transportData
        // Locking the receiver and clearing its registered flag means that a second release does
        // not unregister it again.
        synchronized(receiver) {
            if (receiver.registered) {
                receiver.context.unregisterReceiver(receiver)
                receiver.registered = false
            }
        }
        stop()
    }

    override fun requestReset() {
        // Blocks the caller until both stop and start have finished in the scope's context.
        runBlocking(scope.coroutineContext) {
            restoreTransport()
        }
    }

    override suspend fun start()  {
        try {
            // Monitoring starts on the main scope and is not awaited.
            MainScope().launch {
                startMonitoring()
            }

            val bluetoothAdapter = BluetoothUtils.getBluetoothAdapter(context)
            // Only STATE_ON counts as enabled, and this value is read just once per start.
            bluetoothEnabled = bluetoothAdapter.state == BluetoothAdapter.STATE_ON

            transportData.register()

            // All three conditions must hold. For example, calling start twice while running keeps
            // the existing controller.
            if (transportStartedByZensazo && bluetoothEnabled && peripheralServer == null) {
                val controller = BluetoothLeController(
                    context,
                    this,
                    conf,
                    capabilities,
                    connectionManager
                )
                controller.start()
                peripheralServer = controller
            }

        } catch (e: Throwable) {
            // Any failure is logged at WARN and swallowed, so start still returns normally.
            this@BluetoothLeTransport.log(
                Log.WARN,
                message = ILogger.Loggable {
                    "Fail to start $transportType transporter ${e.message ?: e.localizedMessage ?: ""}"
                }
            )
        }
    }

    /**
     * The controller is stopped and released first. Then current transactions are cancelled and
     * the queue is cleared, and connections are dropped. Clearing the reference last lets the next
     * start build a new controller.
     */
    override suspend fun stop() {
        MainScope().launch {
            stopMonitoring()
        }
        peripheralServer?.stop()
        peripheralServer?.release()

        transactionHandler.centralHandler.cancelCurrentTransaction()
        transactionHandler.peripheralHandler.cancelCurrentTransaction()
        transactionHandler.clearTransactions()

        connectionManager.disconnectAll()

        peripheralServer = null
    }

    override fun transferData(
        messageId: UUID,
        metadata: ByteArray,
        payload: ByteArray?,
        peer: UUID
    ): Transaction {
        // The !! throws NullPointerException when no connection is known for that node id.
        val device: PeerHandshake = runBlocking {
            FindTransportInfoByNodeId(
                this@BluetoothLeTransport, peer
            )()
        }!!

        val actualPayload = payload ?: byteArrayOf()

        // Five bytes of each packet are kept back. For example, a packet size of 20 gives 15-byte
        // chunks.
        val maxChunkSize = device.getMaxPacketSize() - 5

        val packetList = mutableListOf<ByteArray>()

        // Calculate total packets for metadata and payload; the metadata's count takes in the three
        // header bytes that share its chunks, as the receiver counts them
        val metadataPackets = (3 + metadata.size + maxChunkSize - 1) / maxChunkSize
        // Uses ceiling division. For example, a 40-byte payload with 15-byte chunks gives (40 +
        // 14) / 15 = 3 packets, and 20 bytes of metadata gives (3 + 20 + 14) / 15 = 2. Each count
        // is sent as one byte.
        val payloadPackets = (actualPayload.size + maxChunkSize - 1) / maxChunkSize

        // Create and add the header packet
        val header = byteArrayOf(MessageType.MESSAGE_HEADER.code.toByte())
            .plus(metadataPackets.toByte())
            .plus(payloadPackets.toByte())
            .plus(metadata)
        // Header chunks go in before payload chunks, which fixes the packet order.
        header.toList()
            .chunked(maxChunkSize)
            .map { chunk -> chunk.toByteArray() }
            .forEach { p -> packetList.add(p) }

        // A null or empty payload adds no packets, and its count in the header is then 0.
        if (actualPayload.isNotEmpty()) {
            actualPayload
                .toList()
                .chunked(maxChunkSize)
                .map { chunk -> chunk.toByteArray() }
                .forEach { p -> packetList.add(p) }
        }

        // A CentralPeripheralConnection gets a CentralTransaction. Any other handshake is cast to
        // GattController, and the cast throws if it is neither.
        return if (device is CentralPeripheralConnection) {
            CentralTransaction(
                messageId = messageId,
                connection = device.getPeer(),
                packetList = packetList,
                peerHandshake = device
            )
        } else {
            DataTransaction(
                transactionId = messageId,
                remotePeer = device.getPeer(),
                outgoingData = packetList,
                peripheralConnection = device as GattController
            )
        }

    }

    private fun startMonitoring() = monitor.start()

    private fun stopMonitoring() = monitor.stop()

    // Stops the transport and starts it again, as the radio and the flag now allow
    private suspend fun restoreTransport() {
        stop()
        start()
    }

    /**
     * Provides the device list that connected maps to peers.
     */
    private suspend fun connectedDevices() = ConnectedDevicesFlowLambda(this).connectedDevices()

    /**
     * Provides the device list that disconnected maps to peers.
     */
    private fun peerList(): List<BlePeer> = connectionManager.disconnectedDevices.values.map { it.getPeer() }
}
