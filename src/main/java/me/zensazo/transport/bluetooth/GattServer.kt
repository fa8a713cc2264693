/*
 * Sets up the GATT server. At construction it builds one characteristic from
 * config.characteristicUuid() with an empty array and wraps it in a service under
 * config.gattServiceUuid(). It exposes the config, connection manager, transport and context that
 * CentralConnectionHandler reads. It also holds connectedCentrals, a concurrent map from device to
 * connection that the handler fills and empties.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattService
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import me.zensazo.commons.utils.ILogger

class GattServer(
    val config: BluetoothTransportConfig,
    val connectionManager: IncomingHandler,
    val bleTransporter: BluetoothLeTransport,
    val context: Context,
    peripheralManagerCallback: PeripheralManagerCallback,
    logger: BluetoothLeController
) : BaseGattServer(context) {

    val peripheralCallback: IPeripheralCallback = peripheralManagerCallback

    val connectedCentrals = ConcurrentHashMap<BluetoothDevice, CentralPeripheralConnection>()

    override val centralHandler = CentralConnectionHandler(this)

    override val service: BluetoothGattService

    init {
        val characteristic = createCharacteristic(config.characteristicUuid(), arrayOf())
        service = createService(config.gattServiceUuid(), characteristic)
    }

    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {
        // Logging is disabled for the GATT server.
    }
}
