/*
 * Calls the session's progress listener, if one is set, with the device, payload and current
 * progress index; any throwable it raises is logged under tag e4 and swallowed.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

class ProgressNotifier(
    private val transfer: TransferSession,
    private val device: BluetoothDevice,
    private val payload: ByteArray
) {

    suspend fun deliver() {
        try {
            transfer.listener?.onProgress(device, payload, transfer.progressIndex)
        } catch (e: Throwable) {
            Log.e("e4", "Exception in Progress callback", e)
        }
    }
}
