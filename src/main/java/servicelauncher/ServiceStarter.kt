package servicelauncher

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts a service from the background, where API 26+ asks for a foreground-service start.
 */
object ServiceStarter {
    /**
     * ContextCompat starts the service as a foreground start on API 26 and above, and with
     * startService below that, so one call serves every level.
     */
    fun startForegroundService(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
