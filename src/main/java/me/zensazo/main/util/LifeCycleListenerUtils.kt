/*
 * Observes a lifecycle owner and sends ZensazoService a show_notification action when it stops and
 * hide_notification when it starts or resumes; pause only logs, and no state is kept between
 * callbacks.
 */
package me.zensazo.main.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.zensazo.main.ui.service.ZensazoService
import timber.log.Timber

class LifeCycleListenerUtils(val context: Context) : DefaultLifecycleObserver {

    /**
     * Any failure to build the intent or start the service is dropped silently, so a lifecycle
     * callback never throws and the command is not retried.
     */
    private fun sendNotificationCommandToService(action: String) {
        try {
            val intent = Intent(context, ZensazoService::class.java)
            intent.action = action
            context.startService(intent)
        } catch (e: Exception) {
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.d("moving to on pause...")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.d("moving to on resume...")
        sendNotificationCommandToService("hide_notification")
    }

    /**
     * A normal return to the foreground runs onStart and then onResume, so the hide action reaches
     * the service twice in a row.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("returning on foreground...")
        sendNotificationCommandToService("hide_notification")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("moving to background...")
        sendNotificationCommandToService("show_notification")
    }
}
