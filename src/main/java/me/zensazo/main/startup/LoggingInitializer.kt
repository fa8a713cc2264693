/*
 * Sets up Timber logging at app startup, choosing trees by whether the installed app is marked
 * debuggable.
 */
package me.zensazo.main.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import me.zensazo.main.log.DebugTree
import me.zensazo.main.log.FirebaseCrashlyticsTree
import me.zensazo.main.log.ReleaseTree
import timber.log.Timber

class LoggingInitializer: Initializer<Unit> {
    /**
     * A nonzero FLAG_DEBUGGABLE bit plants only DebugTree; otherwise two trees are planted, and
     * Timber sends every log call to both.
     */
    override fun create(context: Context) {
        // Initialize Timber logging
        if(context.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Debug-only tree
            Timber.plant(DebugTree())
        } else {
            // Production tree
            Timber.plant(FirebaseCrashlyticsTree())
            Timber.plant(ReleaseTree())
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
