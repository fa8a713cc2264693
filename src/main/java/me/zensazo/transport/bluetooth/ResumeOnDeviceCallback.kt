/*
 * Resumes a waiting coroutine with Unit when a device callback arrives.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeOnDeviceCallback(
	private val continuation: CancellableContinuation<Unit>
) : DeviceRequestCallback {

	override fun onDevice(
		device: BluetoothDevice
	) {
		if (continuation !is CancellableContinuation<*>) {
			throw IllegalStateException(
				"You need to use suspendCancellableCoroutine instead of suspendCoroutine"
			)
		}
		// Skips resuming once the continuation is cancelled or already resumed, so a late or
		// repeated callback does not throw.
		if (continuation.isActive) {
			continuation.resume(Unit)
		}
	}
}
