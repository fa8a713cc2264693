/*
 * Reads the connection manager's current connected-devices state once and maps each entry to its
 * peer.
 */
package me.zensazo.transport.bluetooth

internal class ConnectedDevicesFlowLambda(
    private val owner: BluetoothLeTransport
) {
    /**
     * A snapshot of the current connections.
     */
    suspend fun connectedDevices() = owner
        .connectionManager
        .connectedDevicesState
        .value
        .map { it.getPeer() }
}
