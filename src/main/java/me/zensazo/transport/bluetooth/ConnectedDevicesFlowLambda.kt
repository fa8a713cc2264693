package me.zensazo.transport.bluetooth

import kotlinx.coroutines.flow.stateIn

internal class ConnectedDevicesFlowLambda(
    private val owner: BluetoothLeTransport
) {
    /**
     * stateIn suspends until the flow emits its first value, and then a snapshot of the current
     * connections is taken.
     */
    suspend fun connectedDevices() = owner
        .connectionManager
        .connectedDevicesFlow
        .stateIn(owner.scope)
        .value
        .map { it.getPeer() }
}
