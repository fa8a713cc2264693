/*
 * Finds the connected-device record whose peer has the given node id, searching the connection
 * manager's current state value.
 */
package me.zensazo.transport.bluetooth

import java.util.UUID

internal class FindTransportInfoByNodeId(
    private val transport: BluetoothLeTransport,
    private val nodeId: UUID
) {

    suspend operator fun invoke(): PeerHandshake {
        val peers = transport.connectionManager.connectedDevicesState.value

        // Throws NullPointerException when no record matches. When several records match, the
        // first is returned.
        return peers.find { record ->
            record.getPeer().nodeId == nodeId
        }!!
    }

}
