package me.zensazo.transport.bluetooth

import kotlinx.coroutines.CoroutineScope

/**
 * Registers a connection whose notifications are on as a connected peer.
 */
class ConnectionRegistration(
    private val handler: IncomingHandler,
    private val connection: GattController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The connection is known to the handler before it is marked ready.
        handler.addConnection(connection)
        handler.markReady(connection)
    }
}
