package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Told of each chunk received, with its index within the value.
 */
fun interface ProgressListener {
    /**
     * The chunk may be null; the index counts chunks within one value.
     */
    fun onProgress(device: BluetoothDevice, chunk: ByteArray?, index: Int)
}
