/*
 * Passes one device to a connection request, which must be a BluetoothEventHandler or the cast
 * throws.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

internal class DeviceAcceptor(
    private val device: BluetoothDevice
) : ConnectionAction {

    override fun accept(request: ConnectionRequest) {
        (request as BluetoothEventHandler).handleDevice(device)
    }
}
