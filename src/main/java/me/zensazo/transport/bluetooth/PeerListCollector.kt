/*
 * Returns the peer of every connected device from the connection manager's current state; the
 * scope argument is ignored.
 */
package me.zensazo.transport.bluetooth

import kotlinx.coroutines.CoroutineScope

class PeerListCollector(private val owner: BluetoothLeTransport) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> =
        owner.connectionManager.connectedDevicesState.value.map { it.getPeer() }
}
