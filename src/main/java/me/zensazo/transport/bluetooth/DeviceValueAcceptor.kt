/*
 * Passes a device and an integer code to a connection request; a request that is not a
 * BluetoothEventHandler makes the cast throw.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

internal class DeviceValueAcceptor(
    private val device: BluetoothDevice,
    private val code: Int
) : ConnectionAction {

    override fun accept(request: ConnectionRequest) {
        (request as BluetoothEventHandler).handleDeviceCode(device, code)
    }
}
