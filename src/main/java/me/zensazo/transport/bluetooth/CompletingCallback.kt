/*
 * Completes the deferred with false on any failure, ignoring device and error, so whoever awaits
 * it resumes.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CompletableDeferred

internal class CompletingCallback(private val deferred: CompletableDeferred<Boolean>) : FailCallback {

    override fun onFail(device: BluetoothDevice, error: Int) {
        deferred.complete(false)
    }
}
