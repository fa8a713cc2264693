/*
 * Manages one link to a BlePeer over the transport's derived characteristic. The characteristic is
 * found either by GATT service discovery or from the local GATT server. Commands are sent as
 * single-byte characteristic writes. connect binds a ProgressTarget to the characteristic so that
 * incoming chunks are merged by a MessageAssembler and passed to the IncomingHandler.
 * discoverCharacteristic or setServer must set the characteristic before connect and writeCommand
 * use it.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.content.Context
import android.util.Log
import me.zensazo.commons.utils.ILogger

class CentralPeripheralConnection(
    context: Context,
    private val bgfyDevice: BlePeer,
    private val conf: BluetoothTransportConfig,
    private val connectionManager: IncomingHandler,
    private val zensazoServerManager: GattServer
): AbstractPeripheralConnection(context), PeerHandshake {

    /**
     * The level reported here is VERBOSE, but log drops every message anyway.
     */
    override val minLogPriority: Int
        get() = Log.VERBOSE

    override fun getPeer(): BlePeer = bgfyDevice

    override fun createLogger() = SilentLogger()

    /**
     * transferData takes five bytes off this size to get its chunk size.
     */
    override fun getMaxPacketSize(): Int {
        return gattHandler.packetSize
    }

    /**
     * Shared by writeCommand and connect, and null until a service lookup succeeds.
     */
    var characteristic: BluetoothGattCharacteristic? = null

    /**
     * There is one assembler per connection, and the value sink locks it while reading and
     * resetting.
     */
    private val dataMerger = MessageAssembler()

    /**
     * Returns true only when both the service and the characteristic are found. When they are not,
     * any earlier characteristic is kept.
     */
    override fun discoverCharacteristic(gatt: BluetoothGatt): Boolean {
        val transportService = gatt.getService(conf.lazyTransportUuid.value)
        val derivedCharacteristic = transportService?.getCharacteristic(conf.lazyDerivedUuid.value)

        if (derivedCharacteristic != null) {
            characteristic = derivedCharacteristic
        }

        return transportService != null && derivedCharacteristic != null
    }

    /**
     * No local state is torn down here. Only the CLOSE_CONNECTION command goes to the peer.
     */
    override fun close() {
        writeCommand(MessageType.CLOSE_CONNECTION)
    }

    override fun setServer(server: BluetoothGattServer) {
        try {
            // A missing service or characteristic ends in the catch, which logs the error and
            // sends CLOSE_CONNECTION.
            characteristic = server
                .getService(conf.lazyTransportUuid.value)
                .getCharacteristic(conf.lazyDerivedUuid.value)
        } catch (e: Exception) {
            e.printStackTrace()
            log(
                Log.ERROR,
                message = ILogger.Loggable {
                    "[Central] Gatt server unavailable ${e.localizedMessage ?: e.message}"
                }
            )
            writeCommand(MessageType.CLOSE_CONNECTION)
        }
    }

    /**
     * Writes the command's code as one byte through gattHandler. CommandFailureCallback handles
     * failures.
     */
    fun writeCommand(command: MessageType) {
        val request = CharacteristicWrite(characteristic,
            byteArrayOf(command.code.toByte()),
            1)
            .withHandler(gattHandler)
        request.doneCallback = { device ->
            log(
                Log.VERBOSE,
                message = ILogger.Loggable { "[Central] $command - done! $device" }
            )
        }
        request.failCallback = CommandFailureCallback(this, command)
        request.dispatch()
    }

    override fun connect() {
        val characteristic = characteristic
        val handler = gattHandler
        // The callback is reused per characteristic, and an existing one has its fields cleared
        // before it is rebound while a device is set.
        var callback = handler.valueChangedCallbacks[characteristic]
        if (callback == null) {
            callback = ProgressTarget(handler)
            // With a null characteristic the callback is configured but never stored in the map.
            if (characteristic != null) {
                handler.valueChangedCallbacks[characteristic] = callback
            }
        } else if (handler.device != null) {
            callback.listener = null
            callback.assembler = null
            callback.transactionSink = null
            callback.buffer = null
            callback.chunkIndex = 0
        }
        callback.assembler = dataMerger
        // Merged messages are handed to the connection manager
        callback.transactionSink = ValueTarget { device, data ->
            synchronized(dataMerger) {
                val value = data.value
                // Values of one byte or less are not forwarded. The assembler is reset after every
                // value either way.
                if (value != null && value.size > 1) {
                    log(
                        Log.DEBUG,
                        message = ILogger.Loggable { "[Central] device [${device.address}] data[$data]" }
                    )
                    val metadataData = dataMerger.data
                    val payloadData = dataMerger.response
                    connectionManager.onDataReceived(metadataData, payloadData, device.address)
                }
                dataMerger.reset()
            }
        }
        callback.listener = ProgressListener { device, bytes, index ->
            log(
                Log.DEBUG,
                message = ILogger.Loggable {
                    "[Central] Packet received [${device.address}] data[${bytes?.size}] index[$index]"
                }
            )
        }

        // The connection is registered before the listener hears of it. A null device or a
        // listener that is not a ServerConnectionListener throws here.
        connectionManager.addConnection(this)
        (zensazoServerManager.connectionListener as ServerConnectionListener)
            .onConnected(gattHandler.device!!, this)
    }

    override fun reset() {
        log(
            Log.ERROR,
            message = ILogger.Loggable { "Services invalidated..." }
        )

        // Reports the failure for the current characteristic, then removes its value-changed
        // callback.
        showConnectionFail(characteristic, null)
        gattHandler.removeValueChangedCallback(characteristic)
        gattHandler.removeValueChangedCallback(characteristic)
    }

    // Log messages of this connection are discarded.
    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {
    }
}
