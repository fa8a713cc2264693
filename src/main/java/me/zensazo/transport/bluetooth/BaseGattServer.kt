/*
 * Runs this device's GATT server and routes the events of each connected central. open starts the
 * server with a private callback and adds the one service; once the stack reports the service
 * added, centralHandler.restartServer runs. Centrals connecting and leaving are reported to
 * centralHandler. Writes, sent notifications and MTU changes go to the BleConnectionManager
 * registered for that device in connections. Subclasses supply the service and the handler, and
 * close drops every registration and the server.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import me.zensazo.commons.utils.ILogger

/**
 * This device's GATT server with its one [service]: tells [centralHandler] of centrals connecting
 * and leaving and of the service being ready, and hands each central's writes to the connection
 * that serves it.
 */
abstract class BaseGattServer(private val context: Context) : ILogger {

    abstract val service: BluetoothGattService

    protected abstract val centralHandler: CentralCallback

    var connectionListener: ServerConnectionListener? = null

    var gattServer: BluetoothGattServer? = null
        private set

    /**
     * Filled by register when a connection is attached for a central. A write from a device with
     * no entry is dropped, though it is still answered when a response is needed.
     */
    private val connections = ConcurrentHashMap<BluetoothDevice, BleConnectionManager>()

    override val minLogPriority: Int
        get() = 2

    /**
     * A characteristic centrals write to and get notified on, holding the given value at first.
     */
    fun createCharacteristic(uuid: UUID, value: Array<Byte>): BluetoothGattCharacteristic =
        BluetoothGattCharacteristic(
            uuid,
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        ).apply {
            // Sets the initial value a central reads before any write. The setter is deprecated in
            // newer APIs but still stores the value on the characteristic.
            @Suppress("DEPRECATION")
            setValue(value.toByteArray())
            // The client configuration descriptor lets a central write its notification setting;
            // onDescriptorWriteRequest stores that value.
            addDescriptor(
                BluetoothGattDescriptor(
                    ClientConfig.uuid,
                    BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
                )
            )
        }

    fun createService(uuid: UUID, characteristic: BluetoothGattCharacteristic): BluetoothGattService =
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(characteristic)
        }

    /**
     * The service is added once the server is open; [CentralCallback.restartServer] follows when
     * it is in place.
     */
    fun open() {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // If the stack gives no server, open returns without setting gattServer or adding the
        // service.
        val server = manager.openGattServer(context, callback) ?: return
        gattServer = server
        server.addService(service)
    }

    fun close() {
        // Registrations go first, so callbacks that still arrive find no connection to route to.
        connections.clear()
        gattServer?.close()
        gattServer = null
    }

    internal fun register(device: BluetoothDevice, connection: BleConnectionManager) {
        connections[device] = connection
    }

    internal fun unregister(device: BluetoothDevice, connection: BleConnectionManager) {
        // Two-argument remove deletes the entry only while it still maps to this connection, so a
        // newer connection for the same device stays.
        connections.remove(device, connection)
    }

    private val callback = object : BluetoothGattServerCallback() {
        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> centralHandler.onCentralConnected(device)
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // A disconnect drops the device's entry, whatever connection it maps to.
                    connections.remove(device)
                    centralHandler.onCentralDisconnected(device)
                }
            }
        }

        override fun onServiceAdded(status: Int, service: BluetoothGattService) {
            if (status == BluetoothGatt.GATT_SUCCESS) centralHandler.restartServer()
        }

        override fun onCharacteristicReadRequest(
            device: BluetoothDevice,
            requestId: Int,
            offset: Int,
            characteristic: BluetoothGattCharacteristic
        ) {
            @Suppress("DEPRECATION")
            val value = characteristic.value ?: byteArrayOf()
            // Clamping the offset keeps copyOfRange in range: a 10-byte value read at offset 4
            // sends bytes 4 to 9, and read at offset 12 it sends an empty array.
            gattServer?.sendResponse(
                device, requestId, BluetoothGatt.GATT_SUCCESS, offset,
                value.copyOfRange(minOf(offset, value.size), value.size)
            )
        }

        override fun onCharacteristicWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            characteristic: BluetoothGattCharacteristic,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray?
        ) {
            // The value, null included, goes to the connection, which posts it to its main-thread
            // handler.
            connections[device]?.onServerWrite(characteristic, value)
            if (responseNeeded) {
                gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
            }
        }

        override fun onDescriptorWriteRequest(
            device: BluetoothDevice,
            requestId: Int,
            descriptor: BluetoothGattDescriptor,
            preparedWrite: Boolean,
            responseNeeded: Boolean,
            offset: Int,
            value: ByteArray?
        ) {
            // The value is stored on the shared descriptor object, so it holds the latest write
            // from any central.
            @Suppress("DEPRECATION")
            descriptor.value = value
            if (responseNeeded) {
                gattServer?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value)
            }
        }

        override fun onNotificationSent(device: BluetoothDevice, status: Int) {
            connections[device]?.onNotificationSent(status)
        }

        override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
            connections[device]?.onMtuChanged(mtu)
        }
    }
}
