package me.zensazo.transport.bluetooth

import android.bluetooth.le.AdvertiseSettings

/**
 * Transmit power of the advertisement.
 */
enum class AdvertisementPower(val txPowerLevel: Int) {
    /**
     * The only value: medium transmit power.
     */
    MEDIUM(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
}
