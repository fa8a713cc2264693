/*
 * Plays the default notification sound once, printing and swallowing any failure, and adds an
 * Int-to-Boolean helper where only 1 means true.
 */
package me.zensazo.framework.messagemanager.utils

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

fun chatSound(context: Context) {
    try {
        val notification: Uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
        val rt = RingtoneManager.getRingtone(context, notification)
        rt.play()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Int.toBool(): Boolean {
    return this == 1
}
