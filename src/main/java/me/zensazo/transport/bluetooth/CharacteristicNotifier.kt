/*
 * Holds a write request and a device; deliver reports nothing and only logs, under tag e4, any
 * throwable it catches.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

class CharacteristicNotifier(
    private val request: GattWriteRequest,
    private val device: BluetoothDevice
) {

    suspend fun deliver() {
        try {
            // Nothing is reported for this request.
        } catch (e: Throwable) {
            Log.e("e4", "Exception in Progress callback", e)
        }
    }
}
