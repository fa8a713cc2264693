package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Told when a central has left the server.
 */
interface IPeripheralCallback {
    /**
     * Gets both the device and the connection that served it.
     */
    fun onCentralDisconnected(device: BluetoothDevice, connection: CentralPeripheralConnection)
}
