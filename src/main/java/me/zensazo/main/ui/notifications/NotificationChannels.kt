/*
 * Builds one notification channel for each enum entry and hands the whole list to the notification
 * manager in a single call. Each entry pairs a fixed channel id with a string resource for its
 * visible name and an importance level.
 */
package me.zensazo.main.ui.notifications

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import me.zensazo.main.R

/**
 * The app's notification channels, registered when the app starts (NotificationInitializer).
 */
enum class NotificationChannels(
    val channelId: String,
    @StringRes private val channelName: Int,
    private val importance: Int
) {
    /**
     * The id is what notifications are posted to, so changing it would make a new channel, not
     * rename this one.
     */
    GENERAL("general", R.string.notification_channel_general, NotificationManagerCompat.IMPORTANCE_DEFAULT);

    companion object {
        /** Creating a channel that exists only updates its name. */
        fun registerAllChannels(context: Context) {
            NotificationManagerCompat.from(context).createNotificationChannelsCompat(
                entries.map {
                    NotificationChannelCompat.Builder(it.channelId, it.importance)
                        .setName(context.getString(it.channelName))
                        .build()
                }
            )
        }
    }
}
