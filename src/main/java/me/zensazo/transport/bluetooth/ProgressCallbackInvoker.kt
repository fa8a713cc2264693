/*
 * Reports one chunk for a device to the owner's progress listener, doing nothing when that
 * listener is null.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log

internal class ProgressCallbackInvoker(
    private val owner: ProgressTarget,
    private val device: BluetoothDevice,
    private val chunk: ByteArray?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // chunkIndex is read when invoke runs, not when this object is built.
            owner.listener?.onProgress(device, chunk, owner.chunkIndex)
        } catch (e: Throwable) {
            // The exception is logged and swallowed, so the caller continues.
            Log.e("u4", "Exception in Progress callback", e)
        }
    }
}
