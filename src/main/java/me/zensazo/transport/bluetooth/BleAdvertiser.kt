package me.zensazo.transport.bluetooth

import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.os.ParcelUuid
import java.nio.ByteBuffer
import java.util.Base64
import me.zensazo.transport.internal.utils.DataUtil

/**
 * Advertises the transport's service UUID, with this peer's advertising data as the service's
 * data, so that scanners of the same service find it and learn its node id.
 */
class BleAdvertiser(
    private val config: BluetoothTransportConfig,
    val callback: AdvertiseStatusCallback,
    private val manager: BluetoothManager,
) {
    private var advertiser: BluetoothLeAdvertiser? = null

    /**
     * Restarts advertising, so a call while advertising sends the current data.
     */
    fun startLoop() {
        stop()
        // Null while Bluetooth is off; advertising then stays stopped.
        val advertiser = manager.adapter.bluetoothLeAdvertiser ?: return
        val nodeId = config.internalTransportUUID
        // The node id as 16 big-endian bytes. For example, 00112233-4455-6677-8899-aabbccddeeff
        // gives 00 11 22 … ee ff.
        val peerData = DataUtil.createAdvertisingData(
            ByteBuffer.allocate(16).putLong(nodeId.mostSignificantBits).putLong(nodeId.leastSignificantBits).array()
        )
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(config.advertisementFrequency.advertiseMode)
            .setTxPowerLevel(config.advertisementPower.txPowerLevel)
            .setConnectable(true)
            .build()
        val data = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addServiceUuid(ParcelUuid(config.serviceUuid))
            .addServiceData(ParcelUuid(config.serviceUuid), Base64.getDecoder().decode(peerData))
            .build()
        advertiser.startAdvertising(settings, data, callback)
        // Kept only once started, so stop() passes the same callback.
        this.advertiser = advertiser
    }

    fun stop() {
        advertiser?.stopAdvertising(callback)
        advertiser = null
    }
}
