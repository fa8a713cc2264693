/*
 * Fetches the system Bluetooth manager; a null service makes the cast throw.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context

val Context.bluetoothManager: BluetoothManager
    get() = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
