package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Receives the values a device sends.
 */
fun interface ValueTarget {
    /**
     * The array inside the value may be null.
     */
    fun onValue(device: BluetoothDevice, value: ValueData)
}
