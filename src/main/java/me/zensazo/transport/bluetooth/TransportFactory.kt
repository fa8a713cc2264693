/*
 * Builds the Bluetooth Low Energy transport and returns it typed only as Transport, so callers see
 * just that interface.
 */
package me.zensazo.transport.bluetooth

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.core.transporter.Transport
import me.zensazo.transport.core.transporter.TransportDataMonitoring

object TransportFactory {
    /**
     * The caller's external scope becomes the transport's scope. The application context, API key,
     * user id, monitoring hook and logger are passed to the constructor as given.
     */
    fun bluetoothLowEnergyTransport(
        applicationContext: Context,
        zensazoApiKey: UUID,
        zensazoUser: UUID,
        transportDataMonitoring: TransportDataMonitoring,
        logger: ILogger,
        externalScope: CoroutineScope
    ): Transport = BluetoothLeTransport(
        context = applicationContext,
        zensazoApiKey = zensazoApiKey,
        zensazoUser = zensazoUser,
        transportDataMonitoring = transportDataMonitoring,
        logger = logger,
        scope = externalScope
    )
}
