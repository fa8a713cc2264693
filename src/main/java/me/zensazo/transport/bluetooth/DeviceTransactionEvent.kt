/*
 * Holds a device and a status, and accepting it forwards both to the request, which must be a
 * BluetoothEventHandler.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

class DeviceTransactionEvent(val device: BluetoothDevice, val status: Int) : ConnectionAction {
    override fun accept(request: ConnectionRequest) {
        (request as BluetoothEventHandler).onEvent(
            device,
            status
        )
    }
}
