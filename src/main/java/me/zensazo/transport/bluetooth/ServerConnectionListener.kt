package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Told when a central connected to the server is ready to exchange data.
 */
interface ServerConnectionListener {
    /**
     * Signals readiness to exchange data, not the link coming up.
     */
    fun onConnected(device: BluetoothDevice, connection: CentralPeripheralConnection)
}
