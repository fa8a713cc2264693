/*
 * Passes the settings an advertisement started with to the advertiser callback's onStartSuccess,
 * unchanged.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.le.AdvertiseSettings

class AdvertiseSuccessCoroutine(
    private val mAdvertiser: BleAdvertiser,
    private val mSettings: AdvertiseSettings
) {
    suspend fun execute() {
        mAdvertiser.callback.onStartSuccess(mSettings)
    }
}
