package me.zensazo.transport.bluetooth

import java.util.UUID
import kotlinx.coroutines.flow.first

internal class FindTransportInfoByNodeId(
    private val transport: BluetoothLeTransport,
    private val nodeId: UUID
) {

    suspend operator fun invoke(): PeerHandshake {
        val state = transport.connectionManager.connectedDevicesState
        // A state flow always holds a value, so first returns the current peer records at once.
        val peers = state.first()

        // Throws if no current record has this node id, so callers must know the peer is present.
        return peers.find { record ->
            record.getPeer().nodeId == nodeId
        }!!
    }

}
