/*
 * A DISCONNECT-typed timed request whose handler is set through registerHandler instead of the
 * base class assignment.
 */
package me.zensazo.transport.bluetooth

class DisconnectRequest : TimedRequest(CommandType.DISCONNECT) {

    override fun setHandler(requestHandler: CommandExecutor): GattRequest {
        registerHandler(requestHandler)
        return this
    }
}
