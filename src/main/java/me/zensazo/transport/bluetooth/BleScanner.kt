package me.zensazo.transport.bluetooth

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import me.zensazo.commons.utils.BluetoothUtils
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.internal.utils.DataUtil

/**
 * Scans for the transport's service and connects to each peer found, as a client of its GATT
 * server; the peer's node id comes from the data of its advertisement.
 */
class BleScanner(
    private val context: Context,
    val bleTransporter: BluetoothLeTransport,
    private val deviceCapabilities: BleCapabilitiesProfile,
    private val config: BluetoothTransportConfig,
    val connectionManager: IncomingHandler,
    val logger: ILogger,
) {
    // Keyed by device address
    val connectedPeripherals = ConcurrentHashMap<String, GattController>()
    /**
     * Keyed by device address, like connectedPeripherals.
     */
    val failedPeripherals = ConcurrentHashMap<String, GattController>()
    val pendingDisconnects = ConcurrentHashMap<String, GattController>()
    val connecting = ConcurrentHashMap<String, GattController>()

    val peripheralCallback = PeripheralCallback(this)

    private var scanner: BluetoothLeScanner? = null

    /**
     * Restarts scanning with the given filters.
     */
    fun startLoop(filters: List<ScanFilter>) {
        stop()
        val scanner = BluetoothUtils.getBluetoothAdapter(context).bluetoothLeScanner ?: return
        // Low latency: fastest discovery, at the cost of battery.
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(filters, settings, scanCallback)
        this.scanner = scanner
    }

    fun stop() {
        scanner?.stopScan(scanCallback)
        scanner = null
    }

    /**
     * Drops the connections still being opened; ready ones belong to the connection manager.
     */
    fun release() {
        // Only connections still opening are released here.
        connecting.values.forEach { it.release() }
        connecting.clear()
    }

    /**
     * A device already connected or being connected to is skipped, and so is this device's own
     * advertisement.
     */
    fun onPeerFound(result: ScanResult) {
        val device = result.device
        val address = device.address
        if (connectedPeripherals.containsKey(address) || connecting.containsKey(address)) return
        // One connection a pair: a peer already connected to this device's server is not connected to again
        if (connectionManager.findPeerByDevice(device) != null) return
        // Null when the peer advertised no service data; the peer then has a null node id.
        val serviceData = result.scanRecord?.getServiceData(ParcelUuid(config.serviceUuid))
        val info = serviceData?.let {
            // Unparsable data gives null info instead of an exception.
            runCatching { DataUtil.peerInfoFromAdvertisement(Base64.getEncoder().encodeToString(it)) }.getOrNull()
        }
        if (info != null && info.uuid == config.internalTransportUUID) return
        val peer = BlePeer(
            info?.uuid,
            device,
            DeviceOs.entries.getOrElse(info?.deviceType ?: 0) { DeviceOs.UNKNOWN },
            info?.majorSDKVersion ?: 0
        )
        val controller = GattController(context, peer, config, connectionManager, this)
        // Put in connecting before connect, so repeated scan results for this address during
        // connection are skipped.
        connecting[address] = controller
        controller.gattHandler.connect(device)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onPeerFound(result)
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onPeerFound(it) }
        }

        override fun onScanFailed(errorCode: Int) {
            logger.log(Log.ERROR, message = ILogger.Loggable { "Scan failed $errorCode" })
        }
    }
}
