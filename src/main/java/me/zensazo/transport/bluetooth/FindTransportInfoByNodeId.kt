package me.zensazo.transport.bluetooth

import java.util.UUID
import kotlinx.coroutines.flow.stateIn

internal class FindTransportInfoByNodeId(
    private val transport: BluetoothLeTransport,
    private val nodeId: UUID
) {

    suspend operator fun invoke(): PeerHandshake {
        val state = transport.connectionManager.connectedDevicesState
        // stateIn waits for a first value before returning, so this can suspend until peer records
        // are emitted.
        val sharedFlow = state.stateIn(transport.scope)
        val peers = sharedFlow.value

        // Throws if no current record has this node id, so callers must know the peer is present.
        return peers.find { record ->
            record.getPeer().nodeId == nodeId
        }!!
    }

}
