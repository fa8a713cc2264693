/*
 * Connects the manager's pending device, then sets the connecting flag, and throws when nothing is
 * pending.
 */
package me.zensazo.transport.bluetooth

class ConnectDeviceJob(
    private val transporter: BleConnectionManager
) {
    fun run() {
        val device = transporter.pendingDevice!!

        transporter.connect(
            device = device
        )

        transporter.isConnecting = true
    }
}
