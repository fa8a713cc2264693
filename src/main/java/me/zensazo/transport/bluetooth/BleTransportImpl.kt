package me.zensazo.transport.bluetooth

import kotlinx.coroutines.CoroutineScope

/**
 * The transport's server manager: the transport and the scope its work runs in.
 */
internal class BleTransportImpl(val owner: BluetoothLeTransport, val scope: CoroutineScope)
