/*
 * Function object that creates a fresh ConnectionHandler for its owner transport on every call.
 */
package me.zensazo.transport.bluetooth

class ConnectionFactory(private val owner: BluetoothLeTransport) : (() -> ConnectionHandler) {
    override operator fun invoke(): ConnectionHandler {
        return ConnectionHandler(owner)
    }
}
