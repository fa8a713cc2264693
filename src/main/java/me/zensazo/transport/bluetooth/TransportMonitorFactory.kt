/*
 * Each call builds a new monitor bound to the owner.
 */
package me.zensazo.transport.bluetooth

internal class TransportMonitorFactory(private val owner: BluetoothLeTransport) : () -> TransportMonitor {
    override fun invoke(): TransportMonitor = TransportMonitor(owner)
}
