/*
 * Runs two start-up pieces directly, without the manifest launch. The notification initializer's
 * create must register the general channel under its localized name. RemoteConfig's update-wall
 * values must all be usable right after construction: a numeric version, a positive grace period
 * and non-empty texts.
 */
package me.zensazo.main

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import me.zensazo.main.model.remoteconfig.RemoteConfig
import me.zensazo.main.startup.NotificationInitializer
import me.zensazo.main.ui.notifications.NotificationChannels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the app's start-up initializers set up: notification channels, remote config values. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun registersTheGeneralNotificationChannel() {
        // create is called on its own here, so the channel checked below comes from this call.
        NotificationInitializer().create(context)

        val channel = context.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(NotificationChannels.GENERAL.channelId)
        // getNotificationChannel gives null for an id that was never registered, so a missing
        // channel fails on reading its name.
        assertEquals(context.getString(R.string.notification_channel_general), channel.name)
    }

    @Test
    fun everyUpdateWallValueHasADefault() {
        // The default FirebaseApp is initialized before RemoteConfig() is constructed on the next
        // line.
        FirebaseApp.initializeApp(context)
        val config = RemoteConfig()

        // The login flow stores the version as a number, and a key with no default reads as empty.
        config.updateWallLastCompatibleVersionAndroid().replace(".", "").toInt()
        // The unasserted version line above passes only when removing the dots leaves an integer,
        // e.g. 2.3.1 gives 231; otherwise toInt() throws NumberFormatException. A grace period of
        // zero or less fails here.
        assertTrue(config.updateWallGracePeriodInDays() > 0)
        // Ten texts: the title, the two messages and the two buttons, each in English and in
        // Spanish. Every one must be non-empty.
        listOf(
            config.updateWallTitleEn(), config.updateWallTitleEs(),
            config.updateWallMessageGracePeriodEn(), config.updateWallMessageGracePeriodEs(),
            config.updateWallMessageFinalEn(), config.updateWallMessageFinalEs(),
            config.updateWallButtonUpdateEn(), config.updateWallButtonUpdateEs(),
            config.updateWallButtonSkipEn(), config.updateWallButtonSkipEs()
        ).forEach { assertTrue(it.isNotEmpty()) }
    }
}
