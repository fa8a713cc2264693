/*
 * Vibrates the device once, with the effect from NotificationChannelFactory on Oreo and later and
 * a fixed 200 ms pulse before that. A missing vibrator service or any other failure is printed and
 * ignored.
 */
package me.zensazo.framework.messagemanager.utils

import android.content.Context
import android.os.Build
import android.os.Vibrator
import notification.NotificationChannelFactory

fun vibrateDevice(context: Context) {
    //Vibrate device
    try {
        val vibrator = context.getSystemService(Vibrator::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(NotificationChannelFactory.createVibrationEffect())
        } else {
            vibrator.vibrate(200)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
