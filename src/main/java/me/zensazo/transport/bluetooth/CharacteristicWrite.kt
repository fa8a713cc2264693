package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Sends one value through the characteristic: a write to a peripheral, or a notification to a
 * central when the connection is one of this device's GATT server.
 */
class CharacteristicWrite(
    characteristic: BluetoothGattCharacteristic?,
    val value: ByteArray,
    val writeType: Int,
) : GattRequest(CommandType.WRITE, characteristic) {

    var doneCallback: ((BluetoothDevice) -> Unit)? = null

    fun withHandler(requestHandler: CommandExecutor): CharacteristicWrite {
        setHandler(requestHandler)
        return this
    }

    override fun onConnect(device: BluetoothDevice): Boolean {
        val done = super.onConnect(device)
        // Runs only when the base request reports the write done, with the device it went to.
        if (done) doneCallback?.invoke(device)
        return done
    }
}
