package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Abstract class to simplify timed requests as conenct requests.
 *
 */
abstract class TimedRequest(type: CommandType) : GattRequest(type) {

	var timeoutRunnable: Runnable? = null
	var timeoutMillis: Long = 0L

	/**
	 * Forwards the given handler call to super class to set internal request handler.
	 *
	 * @param requestHandler The handler to be set.
	 */
	fun attachHandler(requestHandler: CommandExecutor) {
		super.setHandler(requestHandler)
	}

	override fun onDisconnect(
		device: BluetoothDevice
	) {
		// The timeout is armed only when a positive timeoutMillis was set; zero, the default,
		// means no timeout is scheduled.
		if (timeoutMillis > 0 ) {
			timeoutRunnable = Runnable {
				onTimeout(this@TimedRequest, device)
			}
			firstHandler!!.postDelayed(
				timeoutRunnable!!,
				timeoutMillis
			)
		}
		super.onDisconnect(device)
	}

	override fun onFail(
		device: BluetoothDevice,
		errorCode: Int
	) {
		// Removing the pending timeout before forwarding the failure keeps onTimeout from firing
		// for a request that has already ended.
		if (timeoutRunnable != null) {
			(firstHandler as BleConnectionManager).handler.removeCallbacks(timeoutRunnable!!)
			timeoutRunnable = null
		}
		super.onFail(device, errorCode)
	}

	override fun onConnect(
		device: BluetoothDevice
	): Boolean {
		if (timeoutRunnable != null) {
			(firstHandler as BleConnectionManager).handler.removeCallbacks(timeoutRunnable!!)
			timeoutRunnable = null
		}
		return super.onConnect(device)
	}

	override fun onCancel() {
		if (timeoutRunnable != null) {
			(firstHandler as BleConnectionManager).handler.removeCallbacks(timeoutRunnable!!)
			timeoutRunnable = null
		}
		super.onCancel()
	}

	companion object {
		/**
		 * Executed when there is a request time-out.
		 *
		 * @param request This request.
		 * @param device The device the request was made for.
		 */
		private fun onTimeout(request: TimedRequest, device: BluetoothDevice) {
			// Clearing the runnable first keeps a later onFail, onConnect or onCancel from trying
			// to remove a callback that has already run.
			request.timeoutRunnable = null

			// A request already finishing must not also report a timeout to its handler.
			if (!request.finishRequested) {
				(request.handler)!!.onTimeout(request, device)
			}
		}
	}
}
