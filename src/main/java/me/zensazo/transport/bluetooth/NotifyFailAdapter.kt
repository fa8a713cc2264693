/*
 * Adapts a FailCallback to an OutgoingRequest by passing each failure's device and reason to
 * notifyFail.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

class NotifyFailAdapter(private val mHandler: OutgoingRequest) : FailCallback {

    override fun onFail(device: BluetoothDevice, reason: Int) {
        mHandler.notifyFail(device, reason)
    }
}
