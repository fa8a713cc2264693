/*
 * Builds a new BleTransportImpl that shares the owner's scope on each call.
 */
package me.zensazo.transport.bluetooth

internal class BleTransportFactory(private val owner: BluetoothLeTransport) : () -> BleTransportImpl {
    override fun invoke(): BleTransportImpl = BleTransportImpl(owner, owner.scope)
}
