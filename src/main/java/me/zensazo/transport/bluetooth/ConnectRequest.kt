/*
 * A connect command for one device, with timeout handling inherited from TimedRequest; the attempt
 * and retry counters start at zero.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice

internal class ConnectRequest(
    private val device: BluetoothDevice
) : TimedRequest(CommandType.CONNECT) {

    val constantOne: Int = 1
    var attempts: Int = 0
    var maxAttempts: Int = 0
    var retryDelay: Int = 0
    var started: Boolean = false

    /**
     * Returns this same request so that attaching a handler can be chained.
     */
    override fun setHandler(requestHandler: CommandExecutor): GattRequest {
        attachHandler(requestHandler)
        return this
    }
}
