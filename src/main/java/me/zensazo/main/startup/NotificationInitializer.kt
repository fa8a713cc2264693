/*
 * Registers the app's notification channels once at process start through androidx.startup.
 */
package me.zensazo.main.startup

import android.content.Context
import androidx.startup.Initializer
import me.zensazo.main.ui.notifications.NotificationChannels

class NotificationInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        // Register notification channels
        NotificationChannels.registerAllChannels(context)
    }

    /**
     * Declares no dependencies, so startup may run it in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
