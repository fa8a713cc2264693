/*
 * Lets a connection request be run as a suspend block through owner.handle.
 */
package me.zensazo.transport.bluetooth

class DeviceActionRunner(private val owner: ConnectionAction, private val request: ConnectionRequest) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.handle(request)
    }
}
