package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Events of this device's GATT server.
 */
interface CentralCallback {
    /**
     * Called for a central as it joins or leaves this device's server.
     */
    fun onCentralConnected(device: BluetoothDevice)

    fun onCentralDisconnected(device: BluetoothDevice)

    /** The server's service is in place. */
    fun restartServer()
}
