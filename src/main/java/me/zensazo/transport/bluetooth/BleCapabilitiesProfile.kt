/*
 * Describes the local Bluetooth LE support as six named flags, read afresh from the adapter on
 * every call. deviceEvaluation joins them as key=value pairs separated by commas. deviceRating
 * counts the true flags, so an adapter supporting four of the six rates 4.
 */
package me.zensazo.transport.bluetooth

import android.content.Context
import me.zensazo.commons.peer.DeviceCapabilitiesProfile
import me.zensazo.commons.utils.BluetoothUtils

/**
 * What this device's Bluetooth LE can do: the rating counts the features present.
 */
class BleCapabilitiesProfile(private val context: Context) : DeviceCapabilitiesProfile {

    val os: DeviceOs = DeviceOs.ANDROID

    private fun features(): Map<String, Boolean> {
        val adapter = BluetoothUtils.getBluetoothAdapter(context)
        // linkedMapOf keeps insertion order, so the description lists the features in this order.
        return linkedMapOf(
            "bluetoothLowEnergy" to BluetoothUtils.isBluetoothLowEnergySupported(context),
            "multipleAdvertisement" to adapter.isMultipleAdvertisementSupported,
            "offloadedFiltering" to adapter.isOffloadedFilteringSupported,
            "offloadedScanBatching" to adapter.isOffloadedScanBatchingSupported,
            "le2MPhy" to adapter.isLe2MPhySupported,
            "leExtendedAdvertising" to adapter.isLeExtendedAdvertisingSupported,
        )
    }

    val description: String
        get() = features().entries.joinToString { "${it.key}=${it.value}" }

    override fun deviceEvaluation(): String? = description

    override fun deviceRating(): Int = features().count { it.value }
}
