package me.zensazo.transport.bluetooth

import kotlinx.coroutines.flow.first

internal class ConnectedDevicesFlowLambda(
    private val owner: BluetoothLeTransport
) {
    /**
     * A snapshot of the current connections, read from the state flow itself: first returns its
     * value at once.
     */
    suspend fun connectedDevices() = owner
        .connectionManager
        .connectedDevicesState
        .first()
        .map { it.getPeer() }
}
