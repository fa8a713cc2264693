package me.zensazo.main.ux.settings

import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.main.ux.ScreensTestParts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun aSwitchSurvivesARestart() {
        val parts = ScreensTestParts()
        parts.session.saveSessionConfig(1, 1, 1, 1, 0)
        parts.inject(SettingsFragmentViewModel()).updateSessionConfig { chatSounds = 0 }

        // A new store over the same files, as the app makes after a restart.
        val restarted = SessionRepository(DatabaseModule_ProvideDataStoreFactory.provideDataStore(DatabaseModule(), parts.context))
        val config = parts.inject(SettingsFragmentViewModel()).apply { sessionRepository = restarted }.getSessionConfig()
        assertEquals(listOf(1, 1, 1, 0, 0), with(config) { listOf(generalNotifications, readConfirmation, chatVibration, chatSounds, fingerprint) })
    }
}
