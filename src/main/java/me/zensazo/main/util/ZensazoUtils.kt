/*
 * Static helpers: fetch the Bluetooth adapter, yielding null if the device has none or the service
 * lookup or cast throws, and convert a Boolean to 1 or 0.
 */
package me.zensazo.main.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

class ZensazoUtils {

    companion object {
        fun getBluetoothAdapter(context: Context): BluetoothAdapter? {
            try {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                return bluetoothManager.adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun Boolean.toInt() = if (this) 1 else 0
    }
}
