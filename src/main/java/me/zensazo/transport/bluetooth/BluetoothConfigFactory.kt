/*
 * Builds a new Bluetooth Low Energy transport config on each call, reading the owner's current API
 * key and user.
 */
package me.zensazo.transport.bluetooth

import me.zensazo.transport.core.transporter.TransportType

internal class BluetoothConfigFactory(
    private val owner: BluetoothLeTransport
) : () -> BluetoothTransportConfig {

    override fun invoke(): BluetoothTransportConfig =
        BluetoothTransportConfig(
            TransportType.BluetoothLowEnergy,
            owner.zensazoApiKey,
            owner.zensazoUser
        )
}
