/*
 * Reports the outcome of starting advertising through the controller's logger: success at info
 * level with the settings in effect, and failure at error level with the code.
 */
package me.zensazo.transport.bluetooth

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.util.Log
import me.zensazo.commons.utils.ILogger

/**
 * Logs whether advertising started.
 */
class AdvertiseStatusCallback(private val controller: BluetoothLeController) : AdvertiseCallback() {

    override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
        controller.log(Log.INFO, message = ILogger.Loggable { "Advertising started $settingsInEffect" })
    }

    override fun onStartFailure(errorCode: Int) {
        controller.log(Log.ERROR, message = ILogger.Loggable { "Advertising failed $errorCode" })
    }
}
