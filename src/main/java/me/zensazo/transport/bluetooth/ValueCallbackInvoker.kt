/*
 * Passes one value for a device to the owner's onValue. Any exception is logged under tag "u4" and
 * swallowed, so the caller continues.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

internal class ValueCallbackInvoker(private val owner: ValueTarget, private val device: BluetoothDevice, private val value: ValueData) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            owner.onValue(device, value)
        } catch (e: Throwable) {
            Log.e("u4", "Exception in Value callback", e)
        }
    }
}
