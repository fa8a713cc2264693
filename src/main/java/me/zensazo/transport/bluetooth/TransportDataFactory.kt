/*
 * Each call builds a new Bluetooth-state receiver for the owner.
 */
package me.zensazo.transport.bluetooth

internal class TransportDataFactory(private val owner: BluetoothLeTransport) : () -> TransportDataReceiver {
    override fun invoke(): TransportDataReceiver = TransportDataReceiver(owner)
}
