/*
 * Connects to a peer's GATT server as a client. discoverCharacteristic finds the transport's
 * characteristic, which connect and createRequest then use. connect registers a target that merges
 * incoming chunks and hands each merged message to onValue, then enables notifications; the peer
 * counts as connected only once that succeeds. Outgoing chunks become a queue of writes reporting
 * progress to a transaction. Every connection outcome first drops the peer's address from the
 * scanner's connecting set, then tells the scanner's peripheral callback. Logging goes to the
 * scanner's logger.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import kotlinx.coroutines.launch
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transaction.Transaction

/**
 * Connection with a peer found by the scanner, as a client of its GATT server: data goes to the
 * peer as writes to its characteristic and comes back as notifications.
 */
class GattController(
    context: Context,
    @JvmField val peer: BlePeer,
    private val conf: BluetoothTransportConfig,
    val incomingHandler: IncomingHandler,
    private val scanner: BleScanner,
) : AbstractPeripheralConnection(context), PeerHandshake {

    /**
     * The same object as gattHandler, exposed as a BleConnectionManager.
     */
    val requestHandler: BleConnectionManager
        get() = gattHandler

    /**
     * Null until discoverCharacteristic finds it, and still null if the peer lacks the service or
     * the characteristic.
     */
    var characteristic: BluetoothGattCharacteristic? = null
        private set

    /**
     * Shared with the ProgressTarget, which fills it, and onValue, which reads and resets it under
     * its lock.
     */
    private val dataMerger = MessageAssembler()

    override val minLogPriority: Int
        get() = scanner.logger.minLogPriority

    override fun log(priority: Int, traits: String?, message: ILogger.Loggable) {
        scanner.logger.log(priority, traits, message)
    }

    override fun createLogger() = SilentLogger()

    fun currentPeer(): BlePeer = peer

    override fun getPeer(): BlePeer = peer

    override fun getMaxPacketSize(): Int = gattHandler.packetSize

    override fun discoverCharacteristic(gatt: BluetoothGatt): Boolean {
        // A missing service or characteristic yields null, and the method then returns false.
        characteristic = gatt.getService(conf.lazyTransportUuid.value)?.getCharacteristic(conf.lazyDerivedUuid.value)
        return characteristic != null
    }

    /**
     * Merged notifications go to the connection manager; the peer becomes a connected peer once
     * its notifications are on.
     */
    override fun connect() {
        val target = ProgressTarget(gattHandler)
        target.assembler = dataMerger
        target.transactionSink = ValueTarget { device, data -> onValue(device, data) }
        // The map is keyed by the characteristic found in discoverCharacteristic; reset removes
        // this same entry.
        gattHandler.valueChangedCallbacks[characteristic] = target
        incomingHandler.scope.launch {
            // When enabling notifications fails, nothing follows here: the peer stays in the
            // scanner's connecting set and no connected event is sent.
            if (EnableNotificationsCoroutine(this@GattController).enableNotifications()) {
                scanner.connecting.remove(peer.device.address)
                scanner.peripheralCallback.onConnected(this@GattController)
            }
        }
    }

    private fun onValue(device: BluetoothDevice, data: ValueData) {
        synchronized(dataMerger) {
            val value = data.value
            // A value longer than one byte forwards the merged data, not the last chunk. A single
            // byte equal to CLOSE_CONNECTION (2) closes the link. A null, empty or other one-byte
            // value is dropped.
            if (value != null && value.size > 1) {
                incomingHandler.onDataReceived(dataMerger.data, dataMerger.response, device.address)
            } else if (value != null && value.size == 1 && value[0] == MessageType.CLOSE_CONNECTION.byteValue()) {
                close()
            }
            // Runs in every case, so the next message always starts from an empty merger.
            dataMerger.reset()
        }
    }

    /**
     * One write per chunk, each reported to the transaction's listener as progress.
     */
    fun createRequest(data: List<ByteArray>, transaction: Transaction, withResponse: Boolean): OutgoingRequest {
        val request = OutgoingRequest()
        request.setHandler(requestHandler)
        // An acknowledged write when a response is wanted; otherwise each chunk is sent without
        // one.
        val writeType = if (withResponse) {
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        } else {
            BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }
        data.forEachIndexed { index, chunk ->
            request.add(
                CharacteristicWrite(characteristic, chunk, writeType)
                    .apply {
                        // Counts from one: with four chunks, the second reports 2 of 4.
                        doneCallback = {
                            transaction.transactionListener?.transactionProgress(transaction, index + 1, data.size)
                        }
                    }
                    .setHandler(requestHandler)
            )
        }
        return request
    }

    /** What follows a failed subscription: the connection is dropped. */
    fun followUpCommand(): GattRequest = CommandBuilder(CommandType.DISCONNECT).build(requestHandler)

    override fun reset() {
        // Undoes the registration made in connect.
        gattHandler.removeValueChangedCallback(characteristic)
    }

    override fun close() {
        gattHandler.disconnect()
    }

    override fun onConnecting() {
        scanner.peripheralCallback.onConnecting(this)
    }

    override fun onConnectionFailed() {
        // Failure and disconnect both free the address before the callback runs, so the callback
        // never sees it still marked as connecting.
        scanner.connecting.remove(peer.device.address)
        scanner.peripheralCallback.onConnectionFailed(this)
    }

    override fun onDisconnected() {
        scanner.connecting.remove(peer.device.address)
        scanner.peripheralCallback.onDisconnected(this)
    }
}
