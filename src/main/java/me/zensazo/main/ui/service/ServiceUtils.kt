/*
 * Builds the notification for the foreground service. createServiceNotification first registers
 * the notification channel on Android 8 and newer, then fills a version-appropriate builder with
 * title, text, icon, a tap intent that opens StartupActivity and a stop action. The stop action
 * broadcasts to StartReceiver with the extra action=stop, which StartReceiver turns into a stop
 * request for ZensazoService.
 */
package me.zensazo.main.ui.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import channelsetup.NotificationChannelSetup
import me.zensazo.main.R
import me.zensazo.main.ux.startup.StartupActivity
import notification.NotificationChannelFactory

class ServiceUtils {
    companion object {
        /**
         * Creates the notification channel for Android 8 Oreo and newer.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun createNotificationChannelForNewerAndroids(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            NotificationChannelSetup.prepare()
            // The channel is fully configured before being registered; registering an id that
            // already exists does not reset settings such as vibration, so repeating this on every
            // notification keeps what is already set.
            NotificationChannelFactory.createChannel().let {
                NotificationChannelFactory.setColor(it)
                NotificationChannelFactory.enableVibration(it)
                NotificationChannelFactory.configureChannel(it)
                notificationManager.createNotificationChannel(it)
            }
        }

        /**
         * Creates the PendingIntent that will run when the user taps the notification.
         */
        private fun createServicePendingIntent(context: Context): PendingIntent {
            val notificationIntent = Intent(context, StartupActivity::class.java)
            // FLAG_IMMUTABLE states the mutability that Android 12 and newer require; an equal
            // intent with the same request code reuses the existing PendingIntent.
            return PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        /**
         * Returns a Notification.Builder depending on SDK version (SDK 26 and newer use a separate builder).
         */
        private fun notificationBuilder(context: Context): Notification.Builder {
            // From API 26 a notification needs a channel, so the builder comes from the factory;
            // the plain constructor serves older versions.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelFactory.createBuilder(context)
            } else {
                Notification.Builder(context)
            }
        }

        /**
         * Creates the PendingIntent that will run when the user taps the action button in the notification.
         */
        private fun stopServiceIntent(context: Context): PendingIntent {
            val stopServiceIntent = Intent(context, StartReceiver::class.java)
            // StartReceiver checks this extra, not the intent's action.
            stopServiceIntent.putExtra("action", "stop")
            // Request code 0 does not collide with the content intent, because broadcast and
            // activity PendingIntents are distinct.
            return PendingIntent.getBroadcast(context, 0, stopServiceIntent, PendingIntent.FLAG_IMMUTABLE)
        }

        /**
         * Creates the notification object that will be added to the foreground service.
         */
        fun createServiceNotification(context: Context): Notification {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                // The channel is created on every call, before the builder is made.
                createNotificationChannelForNewerAndroids(context)

            return notificationBuilder(context)
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.notification_content))
                .setContentIntent(createServicePendingIntent(context))
                .setSmallIcon(R.drawable.zensazo_logo)
                .setTicker("Ticker text")
                .addAction(
                    R.drawable.ic_stop, context.getString(R.string.notification_action),
                    stopServiceIntent(context)
                )
                .setPriority(Notification.PRIORITY_LOW)
                .build()
        }
    }
}
