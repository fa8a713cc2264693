/*
 * Delivers one value for a device to the owner's onValue. Any exception is logged under tag "e4"
 * and not rethrown, so the caller carries on.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

internal class ValueNotifier(private val owner: ValueTarget, private val device: BluetoothDevice, private val value: ValueData) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            owner.onValue(device, value)
        } catch (e: Throwable) {
            Log.e("e4", "Exception in Value callback", e)
        }
    }
}
