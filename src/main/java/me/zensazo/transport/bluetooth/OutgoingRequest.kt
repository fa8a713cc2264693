package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A queue of requests run in order as one request: it completes when the last one has, and fails
 * as soon as one of them fails.
 */
class OutgoingRequest : TimedRequest(CommandType.QUEUE) {

    val requests = ConcurrentLinkedQueue<GattRequest>()

    fun add(request: GattRequest): OutgoingRequest {
        // Every added request reports its failure here, and that fails the whole queue.
        request.connectFailCallback = NotifyFailAdapter(this)
        requests.add(request)
        return this
    }

    fun notifyFail(device: BluetoothDevice, reason: Int) {
        onFail(device, reason)
    }

    /**
     * Drops the requests not yet run.
     */
    fun cancel() {
        // The pending requests are cleared before onCancel runs.
        requests.clear()
        onCancel()
    }
}
