/*
 * Keeps per-device maps of connected, disconnected and ready PeerHandshake connections, and
 * mirrors the first two into state flows shared in the given scope. addConnection and
 * removePeerFromPeerMap move a connection between the connected and disconnected maps, refresh the
 * state lists and emit peer events from coroutines launched in that scope. disconnectAll cancels
 * pending transactions, releases every connection and empties both maps. Received data is handed
 * to an IncomingDataHandler coroutine, while transferData always throws.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import me.zensazo.commons.peer.ZensazoPeer
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transaction.RemoteDataObserver
import me.zensazo.transport.core.transaction.Transaction
import me.zensazo.transport.core.transaction.TransactionHandler
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring

/**
 * Tracks connected and disconnected peers and forwards received data.
 */
class IncomingHandler(
    val transport: Transport,
    val dataMonitor: TransportDataMonitoring?,
    override val transactionHandler: TransactionHandler,
    val scope: CoroutineScope
) : RemoteDataObserver, ILogger {

    /**
     * Keyed by BluetoothDevice, so a device holds at most one connection here; adding another for
     * the same device replaces the earlier one.
     */
    val connectedDevices = ConcurrentHashMap<BluetoothDevice, PeerHandshake>()
    /**
     * Holds a snapshot list that map writes do not update, so each mutator reassigns or emits it
     * after changing the map.
     */
    val connectedDevicesState: MutableStateFlow<List<PeerHandshake>> = MutableStateFlow(connectedDevices.values.toList())
    /**
     * Replays the latest list to new subscribers and collects the state only while someone
     * subscribes.
     */
    val connectedDevicesFlow: SharedFlow<List<PeerHandshake>> = connectedDevicesState.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    val disconnectedDevices = ConcurrentHashMap<BluetoothDevice, PeerHandshake>()
    val disconnectedState: MutableStateFlow<List<PeerHandshake>> = MutableStateFlow(disconnectedDevices.values.toList())
    val disconnectedFlow: SharedFlow<List<PeerHandshake>> = disconnectedState.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Filled by markReady and cleared per device when removePeerFromPeerMap evicts that device's
     * connection.
     */
    val readyConnections = ConcurrentHashMap<BluetoothDevice, PeerHandshake>()

    val selectedConnectionFlow: SharedFlow<PeerHandshake?> = MutableStateFlow<PeerHandshake?>(null).shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    val dataEvents = MutableSharedFlow<Any>()
    val dataFlow: SharedFlow<Any> = dataEvents.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    val disconnectEvents = MutableSharedFlow<BlePeer>()
    val disconnectFlow: SharedFlow<BlePeer> = disconnectEvents.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    fun connectionCount(): Int = connectedDevices.size

    /**
     * These flows have no replay, so a peer emitted while nobody collects is lost; emit suspends
     * until present collectors take it.
     */
    private val availablePeerEvents = MutableSharedFlow<ZensazoPeer>()
    val availablePeers: SharedFlow<ZensazoPeer> = availablePeerEvents
    private val disconnectingPeerEvents = MutableSharedFlow<ZensazoPeer>()
    val disconnectingPeers: SharedFlow<ZensazoPeer> = disconnectingPeerEvents
    private val outPeerEvents = MutableSharedFlow<ZensazoPeer>()
    val outPeers: SharedFlow<ZensazoPeer> = outPeerEvents

    fun findPeerByDevice(device: BluetoothDevice): PeerHandshake? = connectedDevices[device]

    // A ready connection makes its peer a connected peer, reported as available.
    fun addConnection(connection: PeerHandshake) {
        val peer = connection.getPeer()
        // Overwrites any earlier connection stored for the same device.
        connectedDevices[peer.device] = connection
        // Removes the device from the disconnected map so it is not listed in both.
        disconnectedDevices.remove(peer.device)
        connectedDevicesState.value = connectedDevices.values.toList()
        // Emitting in a launched coroutine lets addConnection return without waiting for
        // collectors.
        scope.launch { availablePeerEvents.emit(peer) }
    }

    // A connection that has ended: its peer is reported as leaving, then as lost.
    fun removePeerFromPeerMap(connection: PeerHandshake) {
        val peer = connection.getPeer()
        // The two-argument remove succeeds only if the map still holds this exact connection, so
        // an older connection cannot evict a newer one for the same device, and a repeated call
        // returns without emitting again.
        if (!connectedDevices.remove(peer.device, connection)) return
        disconnectedDevices[peer.device] = connection
        readyConnections.remove(peer.device)
        connectedDevicesState.value = connectedDevices.values.toList()
        disconnectedState.value = disconnectedDevices.values.toList()
        // Both events come from one coroutine, so the disconnecting event for a peer is always
        // emitted before its out event.
        scope.launch {
            disconnectingPeerEvents.emit(peer)
            outPeerEvents.emit(peer)
        }
    }

    // Cancels pending transactions, releases every connection and reports each one as disconnected.
    suspend fun disconnectAll() {
        // Pending transaction work is cancelled before any connection is released.
        transactionHandler.cancelCurrentTransaction()
        transactionHandler.cancelCurrentTransactionBundle()
        transactionHandler.clearTransactions()
        disconnectedDevices.clear()
        // Each connection is released, recorded as disconnected and announced in turn; emit may
        // suspend this loop until collectors take the peer.
        for (connection in connectedDevices.values) {
            connection.release()
            disconnectedDevices[connection.getPeer().device] = connection
            disconnectEvents.emit(connection.getPeer())
        }
        // Subscribers get the full disconnected list once, after every connection has been
        // handled.
        disconnectedState.emit(disconnectedDevices.values.toList())
        connectedDevices.clear()
        connectedDevicesState.emit(emptyList())
        // Emptied again after publishing, so findConnection no longer finds these devices, while
        // disconnectedState still holds the published list.
        disconnectedDevices.clear()
    }

    fun markReady(connection: PeerHandshake) {
        // Locks the map object itself; the device leaves the disconnected map but is not added to
        // connectedDevices.
        synchronized(readyConnections) {
            disconnectedDevices.remove(connection.getPeer().device)
            readyConnections[connection.getPeer().device] = connection
        }
    }

    override val minLogPriority: Int get() = 2

    /**
     * Does nothing, so messages of any priority are dropped.
     */
    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {}

    @Synchronized
    override fun onDataReceived(metadataData: ByteArray, payloadData: ByteArray, address: String) {
        // Each received pair is handled in its own coroutine; @Synchronized serialises only the
        // launch, not the handling.
        scope.launch(block = IncomingDataHandler(this, address, metadataData, payloadData))
    }

    override fun transferData(messageId: UUID, metadata: ByteArray, payload: ByteArray?, peer: UUID): Transaction {
        // Every call throws GenericException with code 1001.
        throw ZensazoException.GenericException(1001)
    }

    companion object {
        // Looks the address up among connected devices first, then among disconnected ones.
        fun findConnection(handler: IncomingHandler, address: String): PeerHandshake? {
            // Linear scan over device addresses; if several devices share an address, the first in
            // map iteration order wins.
            val connected = handler.connectedDevices.keys.filter { it.address == address }
            if (connected.isNotEmpty()) {
                return handler.connectedDevices[connected.first()]
            }
            val disconnected = handler.disconnectedDevices.keys.filter { it.address == address }
            if (disconnected.isEmpty()) {
                return null
            }
            return handler.disconnectedDevices[disconnected.first()]
        }
    }
}
