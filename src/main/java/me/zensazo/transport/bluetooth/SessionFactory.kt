/*
 * Creates a new RouteSession on each call from the owner's context and current connection manager.
 */
package me.zensazo.transport.bluetooth

class SessionFactory(private val owner: BluetoothLeTransport) : (() -> RouteSession) {
    override operator fun invoke(): RouteSession {
        return RouteSession(owner.context, owner.connectionManager.value)
    }
}
