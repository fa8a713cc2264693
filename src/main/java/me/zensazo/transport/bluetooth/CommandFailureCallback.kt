package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.util.Log
import me.zensazo.commons.utils.ILogger

/**
 * Logs that a command could not be sent to the central.
 */
class CommandFailureCallback(
    private val connection: CentralPeripheralConnection,
    private val command: MessageType,
) : FailCallback {
    /**
     * The failure is only logged at warning level; nothing here closes or retries the connection.
     */
    override fun onFail(device: BluetoothDevice, reason: Int) {
        connection.log(
            Log.WARN,
            message = ILogger.Loggable { "[Central] $command failed($reason) device[${device.address}]" }
        )
    }
}
