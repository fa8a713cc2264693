package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Told when a request for the device has completed.
 */
fun interface DeviceRequestCallback {
    /**
     * Called with the device the completed request ran against.
     */
    fun onDevice(device: BluetoothDevice)
}
