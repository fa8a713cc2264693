/*
 * Checks which screen the manifest-driven start reaches, depending on whether a user row is
 * already stored. StartCommand.launch runs the providers and follows each activity hand-off, so
 * each test only prepares storage and then reads the resulting activity, its navigation
 * destination or the services it started.
 */
package me.zensazo.main

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

/**
 * The app started from its manifest (see [StartCommand]) lands on the onboarding page with no user
 * stored, and hands on to the main screen with one.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so both the launch and the database setup below find
     * AndroidKeyStoreStandIn installed.
     */
    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    @Test
    fun withNoUserStoredTheLoginFlowOpensOnOnboarding() {
        val activity = StartCommand.launch(app) as FragmentActivity

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        // The `?.` turns a graph with no current destination into an assertion failure against
        // null.
        assertEquals(R.id.onBoardingFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun withAStoredUserTheMainScreenOpens() {
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, app)
        val wrapper = MainDatabaseWrapper(app, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        // The user is written through the same generated module factories the app's graph uses, so
        // the app reads this row when it starts.
        runBlocking { UserLocalDataSource(wrapper).saveUser(UserEntity(id = "u1", displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)) }

        // The activity is compared by class name, and only after launch has followed every
        // hand-off.
        assertEquals("me.zensazo.main.ux.zensazo.ZensazoActivity", StartCommand.launch(app).javaClass.name)
        // and starts the SDK for its user
        val commands = generateSequence { shadowOf(app).nextStartedService }.filter { it.action != "hide_notification" }.toList()
        // nextStartedService hands back each started service intent once, in order, and null ends
        // the sequence. hide_notification starts are dropped, so a queue such as
        // hide_notification, init_sdk, start_sdk becomes init_sdk, start_sdk.
        assertEquals(listOf("init_sdk", "start_sdk"), commands.map { it.action })
        // The last command, start_sdk, must carry the stored user's id u1.
        assertEquals("u1", commands.last().getStringExtra("user_id"))
    }
}
