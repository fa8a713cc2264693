/*
 * Defines the connection events a collector can observe. Each event names the node involved,
 * except ConnectedNodes, which carries a list, and a failed secure connection also carries its
 * error.
 */
package me.zensazo.main.state

import java.util.UUID
import me.zensazo.commons.exception.ZensazoException

sealed class ConnectionState {

    class Connected(val nodeId: UUID) : ConnectionState()

    /**
     * Carries the connected peer list exactly as the delegate passed it, so it may be empty.
     */
    class ConnectedNodes(val connectedList: List<UUID>) : ConnectionState()

    class Disconnected(val nodeId: UUID) : ConnectionState()

    class SecureConnection(val nodeId: UUID) : ConnectionState()

    class SecureConnectionFailed(
        val nodeId: UUID,
        val error: ZensazoException
    ) : ConnectionState()
}
