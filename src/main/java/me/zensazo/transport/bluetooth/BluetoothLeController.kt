/*
 * Drives the BLE transport from one object. start opens a GATT server, and that server's central
 * handler reaches back through the shared PeripheralManagerCallback to call startScanning and then
 * startAdvertising on this controller. The scanner and advertiser are built on first use and kept
 * across stop, which only halts their loops. release closes the server and drops all three
 * references, so the next start or scan builds new ones. Every log call in this class goes to the
 * overridden log below.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanFilter
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import kotlinx.coroutines.runBlocking
import me.zensazo.commons.utils.ILogger

/**
 * Coordinates the BLE transport layer: logs the connected devices, starts
 * advertising when the device supports it and scans for nearby peers.
 */
@Suppress("DuplicatedCode")
class BluetoothLeController(
    private val applicationContext: Context,
    private val bleTransporter: BluetoothLeTransport,
    private val bleConfig: BluetoothTransportConfig,
    private val deviceCapabilities: BleCapabilitiesProfile,
    val connectionManager: IncomingHandler
) : ILogger {

    private var gattServer: GattServer? = null
    private var advertiser: BleAdvertiser? = null
    private var scanner: BleScanner? = null

    private var advertisingSupported: Boolean = false
    /**
     * Created once per controller and given to GattServer as both a constructor argument and its
     * connection listener. CentralConnectionHandler casts it back to reach this controller.
     */
    private val peripheralCallback = PeripheralManagerCallback(this)

    fun logConnectedDevices() {
        // A missing BluetoothManager gives an empty list, so nothing is logged.
        val manager = applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        val devices: List<BluetoothDevice> = manager?.getConnectedDevices(BluetoothProfile.GATT) ?: listOf()

        for (device in devices) {
            log(
                Log.INFO,
                message = ILogger.Loggable { "Devices connected: ${device.address} ${device.name}" }
            )
        }
    }

    fun startAdvertising() {
        // Only the capability levels at ordinals 2 to 4 can advertise.
        when (deviceCapabilities.os.ordinal) {
            2, 3, 4 -> {
                val manager: BluetoothManager = runBlocking { applicationContext.bluetoothManager }
                val adapter: BluetoothAdapter = manager.adapter
                advertisingSupported = adapter.isMultipleAdvertisementSupported
                // Both cache entries are written before the multiple-advertisement check, so they
                // are set on every capable OS level even when advertising is then skipped.
                SharedCache.setCache(CacheKeys.primary(bleConfig.cacheId))
                SharedCache.setCache(CacheKeys.secondary(bleConfig.cacheId))

                if (advertisingSupported) {
                    // The advertiser is built once and reused; later calls only restart its loop.
                    if (advertiser == null) {
                        advertiser = BleAdvertiser(
                            bleConfig,
                            AdvertiseStatusCallback(this),
                            runBlocking { applicationContext.bluetoothManager }
                        )
                    }
                    // Non-null here, since it was assigned just above when it was absent.
                    advertiser!!.startLoop()
                }
            }
            else -> {
                advertisingSupported = false
                log(Log.ERROR, message = ILogger.Loggable { "Device can't advertise" })
            }
        }
    }

    fun startScanning() {
        val filters = mutableListOf<ScanFilter>()
        if (scanner == null) {
            scanner = BleScanner(applicationContext, bleTransporter, deviceCapabilities, bleConfig, connectionManager, this)
        }

        // Android reports a scan result if any filter in the list matches, so these two filters
        // are alternatives. The first matches the advertised service UUID; the second matches
        // service data keyed by the same UUID, with no data value given.
        val filterByService: ScanFilter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(bleConfig.serviceUuid))
            .build()
        filters.add(filterByService)

        val filterOldChip: ScanFilter = ScanFilter.Builder()
            .setServiceData(ParcelUuid(bleConfig.serviceUuid), null)
            .build()
        filters.add(filterOldChip)
        scanner?.startLoop(filters)
    }

    override val minLogPriority: Int
        get() = Log.VERBOSE

    override fun log(priority: Int, tag: String?, message: ILogger.Loggable) {
        // Logging is disabled for this component.
    }

    /**
     * Opens the GATT server; scanning and advertising start once its service is in place.
     */
    fun start() {
        val server = GattServer(bleConfig, connectionManager, bleTransporter, applicationContext, peripheralCallback, this)
        server.connectionListener = peripheralCallback
        gattServer = server
        server.open()
    }

    fun stop() {
        scanner?.stop()
        advertiser?.stop()
    }

    fun release() {
        scanner?.release()
        gattServer?.close()
        gattServer = null
        scanner = null
        advertiser = null
    }
}
