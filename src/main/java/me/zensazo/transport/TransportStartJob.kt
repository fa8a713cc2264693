/*
 * Starts Bluetooth transport in a fixed order. It checks device compatibility, starts the BLE
 * transport, marks it as started here and registers both peer listeners. Only then does it call
 * start on the transport.
 */
package me.zensazo.transport

import java.util.UUID
import me.zensazo.commons.utils.BluetoothUtils
import me.zensazo.transport.internal.TransportManagerImpl

private class TransportStartJob(
    private val manager: TransportManagerImpl,
    private val zensazoApiKey: UUID,
    private val zensazoUser: UUID,
) {
    suspend fun run() {
        BluetoothUtils.bluetoothDeviceCompatibility(manager.applicationContext)
        manager.startBleTransport(zensazoApiKey, zensazoUser)
        // Both transport calls use safe calls, so if startBleTransport left the transport null,
        // they are skipped.
        manager.transport?.transportStartedByZensazo = true
        manager.startAvailablePeerListener()
        manager.startUnavailablePeerListener()
        manager.transport?.start()
    }
}
