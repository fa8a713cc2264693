package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * Builds the notification channel of the background service and its notifications, and the
 * vibration played for a new message. NotificationChannelSetup.prepare() names the channel first.
 */
object NotificationChannelFactory {

    /**
     * Must be set before createChannel or createBuilder, since both use it.
     */
    var channelId = ""

    var channelName = ""

    /**
     * Notification channels exist only from Android 8, API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)

    @RequiresApi(Build.VERSION_CODES.O)
    fun setColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun enableVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun configureChannel(channel: NotificationChannel) {
        // On a secure lock screen the notification shows, but its content is hidden.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createBuilder(context: Context): Notification.Builder = Notification.Builder(context, channelId)

    /**
     * The same 200 ms as VibrateUtils' path for devices older than Android 8.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createVibrationEffect(): VibrationEffect =
        VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
}
