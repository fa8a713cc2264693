package me.zensazo.transport.bluetooth

import android.bluetooth.le.AdvertiseSettings

/**
 * How often the advertisement is sent.
 */
enum class AdvertisementFrequency(val advertiseMode: Int) {
    /**
     * The only value: balanced mode, between low power and low latency.
     */
    MEDIUM(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
}
