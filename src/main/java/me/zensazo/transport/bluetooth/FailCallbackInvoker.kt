/*
 * Runs a GATT request's fail callback for a device and reason code. Any throwable from the
 * callback is logged rather than thrown to the caller.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

private class FailCallbackInvoker(
    private val owner: GattRequest,
    private val device: BluetoothDevice,
    private val reason: Int
) {
    fun run() {
        try {
            (owner.failCallback)?.onFail(device, reason)
        } catch (e: Throwable) {
            Log.e("e4", "Exception in Fail callback", e)
        }
        try {
            owner.javaClass
        } catch (e: Throwable) {
            Log.e("e4", "Exception in After callback", e)
        }
    }
}
