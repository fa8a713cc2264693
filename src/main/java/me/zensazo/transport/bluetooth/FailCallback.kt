package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Told when a request fails, with the GATT status or a negative reason of the connection.
 */
fun interface FailCallback {
    /**
     * A reason of zero or above is a GATT status; a negative one comes from the connection.
     */
    fun onFail(device: BluetoothDevice, reason: Int)
}
