/*
 * Each call builds a new capabilities profile from the owner's context.
 */
package me.zensazo.transport.bluetooth

internal class CapabilitiesFactory(private val owner: BluetoothLeTransport) : () -> BleCapabilitiesProfile {
    override fun invoke(): BleCapabilitiesProfile = BleCapabilitiesProfile(owner.context)
}
