package me.zensazo.transport.bluetooth

class ConnectDeviceJob(
    private val transporter: BleConnectionManager
) {
    fun run() {
        // Throws if no pending device is set; callers must set it before running the job.
        val device = transporter.pendingDevice!!

        // Set before connect, so a callback fired during connect sees the connection under way and
        // its outcome is not overwritten afterwards.
        transporter.isConnecting = true

        transporter.connect(
            device = device
        )
    }
}
