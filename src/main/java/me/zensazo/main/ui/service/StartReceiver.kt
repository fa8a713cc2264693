package me.zensazo.main.ui.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import servicelauncher.ServiceStarter
import timber.log.Timber

/**
 * Broadcast receiver class that will intercept intents sent by the app.
 *
 * Currently, it will catch two different intents: the one that signals the boot of the phone
 * and the one sent by pressing the stop action in the notification.
 */
class StartReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {
		// After a boot the service restarts only if the saved state was STARTED.
		if (intent.action == Intent.ACTION_BOOT_COMPLETED && getServiceState(context) == ServiceState.STARTED) {
			Timber.d("BOOT COMPLETADO")

			val serviceIntent = Intent(context, ZensazoService::class.java).apply {
				action = "start_service"
			}

			// From API 26 a background start needs the foreground-service route.
			if (Build.VERSION.SDK_INT >= 26) {
				Timber.i("Start Receiver: Starting the service in >=26 Mode from a BroadcastReceiver")

				ServiceStarter.startForegroundService(context, serviceIntent)

			} else {
				Timber.i("Start Receiver: Starting the service in < 26 Mode from a BroadcastReceiver")

				try {
					// Any exception here is swallowed, so a failed start leaves no trace.
					context.startService(serviceIntent)
				} catch (e: Exception) {}
			}
		}

		// Catching the intent sent from pressing the stop action in the notification.
		if (intent.getStringExtra("action").equals("stop")) {
			stopService(context)
		}
	}

	private fun stopService(context: Context) {
		try {
			val stopIntent = Intent(context, ZensazoService::class.java)
			val b = Bundle()
			// Tells ZensazoService that the stop came from the notification action.
			b.putBoolean("fromPushNotification", true)
			stopIntent.putExtras(b)
			stopIntent.action = "stop"
			context.startService(stopIntent)
		} catch (e: Exception) {}
	}
}
