package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.content.Context
import android.util.Log
import me.zensazo.commons.utils.ILogger

/**
 * A connection with one remote device, run by its [gattHandler]: either a peripheral this device
 * connected to as a client, or a central connected to this device's GATT server.
 */
abstract class AbstractPeripheralConnection(protected val context: Context) : ILogger {

    /**
     * Built during construction, with this connection as its owner. Every connection event the
     * handler reports lands on this object.
     */
    val gattHandler: BleConnectionManager = BleConnectionManager(context, this)

    /**
     * Created on first use, so createLogger may rely on subclass state set after this constructor
     * has run.
     */
    internal val logger: ILogger by lazy { createLogger() }

    abstract fun createLogger(): AbstractLogger

    /** After service discovery: finds the transport characteristic; false when the device lacks it. */
    abstract fun discoverCharacteristic(gatt: BluetoothGatt): Boolean

    /** Takes the characteristic from this device's own GATT server. */
    open fun setServer(server: BluetoothGattServer) {}

    /** The device is connected and its characteristic known: sets up the data exchange. */
    abstract fun connect()

    /** The device's services are gone. */
    abstract fun reset()

    abstract fun close()

    /** Binds this connection to this device's GATT server, for a central connected to it. */
    fun attach(server: BaseGattServer) {
        // Without an open server, nothing is bound.
        val gattServer = server.gattServer ?: return
        gattHandler.useServer(server, gattServer)
        setServer(gattServer)
    }

    open fun onConnecting() {}

    open fun onConnectionFailed() {}

    open fun onDisconnected() {}

    fun showConnectionFail(characteristic: BluetoothGattCharacteristic?, status: Int?) {
        log(
            Log.WARN,
            message = ILogger.Loggable {
                "Connection failed ${peerDescription()} characteristic[${characteristic?.uuid}] status[$status]"
            }
        )
    }

    /**
     * Before connect the device is null, giving "device[null]".
     */
    fun peerDescription(): String = "device[${gattHandler.device?.address}]"

    open fun release() {
        // The close is posted to the main thread, so requests posted before it run first.
        gattHandler.close()
    }
}
