package me.zensazo.main.ux.profile

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.widget.CompoundButton
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.ux.FingerprintDialog
import me.zensazo.main.ux.ScreensTestParts
import me.zensazo.main.ux.zensazo.ZensazoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import stubs.server.AppBackend
import stubs.server.ReplacementServer

/** The account tab from the app's start, Ada's account on the replacement backend beside Grace's. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val server = ReplacementServer()
    private lateinit var parts: ScreensTestParts

    private fun user(uid: String, username: String) =
        UserEntity(id = uid, firebaseUId = uid, displayName = "Ada Lovelace", userAlias = username, avatar = 4)

    @Before
    fun start() {
        AppBackend().install(server)
        parts = ScreensTestParts("http://127.0.0.1:${server.start()}/app/")
        for ((uid, username) in listOf("u2" to "grace_h", "u1" to "ada_l")) runBlocking {
            parts.actAs(uid)
            assertEquals(200, parts.users.signUpOnServer(user(uid, username)).code())
        }
        parts.launch(user("u1", "ada_l"))
        parts.click(R.id.navigation_my_profile)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("API_BASE_URL")
    }

    private fun stored() = parts.runOffMain { parts.users.getUser() }

    @Test
    fun eachEntryOfTheHubOpensItsScreen() {
        val opened = listOf(R.id.btnRemoveAds, R.id.bannerCTA, R.id.myProfileCTA, R.id.settingsCTA, R.id.helpCTA).map {
            parts.click(it)
            parts.destination.also { parts.activity.onBackPressedDispatcher.onBackPressed(); parts.settle() }
        }
        assertEquals(listOf(R.id.removeAdsFragment, R.id.sdkFragment, R.id.myProfileFragment, R.id.settingsFragment, R.id.helpFragment), opened)
    }

    private fun editProfile(fullName: String, username: String, avatarPage: Int = 3) {
        parts.click(R.id.myProfileCTA)
        parts.click(R.id.editProfileButton)
        parts.view<ViewPager2>(R.id.chooseAvatarPager).setCurrentItem(avatarPage, false)
        parts.view<EditText>(R.id.txtFullNameEdit).setText(fullName)
        parts.view<EditText>(R.id.txtUsernameEdit).setText("@$username")
        parts.click(R.id.saveButton)
        parts.settle(1_000)
    }

    @Test
    fun editTheProfile() {
        editProfile("Ada King", "countess", avatarPage = 6)
        assertEquals(listOf("Ada King", "countess", 7), stored()!!.run { listOf(displayName, userAlias, avatar) })
        assertTrue(parts.view<android.view.View>(R.id.editProfileButton).isShown)
    }

    @Test
    fun aTakenUsernameIsRefusedOnEdit() {
        editProfile("Ada Lovelace", "grace_h")
        assertEquals(parts.context.getString(R.string.update_account_error_usernameExist), ShadowToast.getTextOfLatestToast())
        assertEquals("ada_l", stored()!!.userAlias)
    }

    @Test
    fun aSettingsSwitchSurvivesARestart() {
        parts.click(R.id.settingsCTA)
        val sound = parts.view<CompoundButton>(R.id.chatSoundSwitch)
        val changed = !sound.isChecked
        sound.performClick()

        // A new store over the same files, as after a restart, and the screen opened again
        val restarted = SessionRepository(DatabaseModule_ProvideDataStoreFactory.provideDataStore(DatabaseModule(), parts.context))
        assertEquals(changed, restarted.currentSessionConfig!!.chatSounds == 1)
        parts.launch(user("u1", "ada_l"))
        parts.click(R.id.navigation_my_profile)
        parts.click(R.id.settingsCTA)
        assertEquals(changed, parts.view<CompoundButton>(R.id.chatSoundSwitch).isChecked)
    }

    /**
     * The device's fingerprint sensor behind the system prompt: a touch answers androidx.biometric's
     * callback with the crypto object the prompt was given, unlocked, as the device does
     * (Robolectric's own prompt answers without it).
     */
    @Implements(BiometricPrompt::class)
    class Sensor : ShadowBiometricPrompt() {
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
            answer = { executor.execute { callback.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)) } }
        }

        companion object {
            private var answer = {}

            /** Answers the prompt shown last, once. */
            fun touch() = answer().also { answer = {} }
        }
    }

    @Test
    @Config(shadows = [Sensor::class])
    fun theFingerprintLockLocksTheNextStart() {
        Shadow.extract<ShadowBiometricManager>(parts.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        parts.click(R.id.settingsCTA)
        parts.click(R.id.fingerprintSwitch)
        Sensor.touch()
        parts.settle()
        assertTrue(parts.view<CompoundButton>(R.id.fingerprintSwitch).isChecked)

        parts.launch(user("u1", "ada_l"))
        assertTrue(parts.activity.supportFragmentManager.findFragmentByTag(FingerprintDialog::class.java.simpleName)!!.isVisible)
        // The screen turns while locked: the activity is made anew and locks again
        parts.activity = Robolectric.buildActivity(ZensazoActivity::class.java).setup().recreate().get()
        parts.settle()
        val lock = parts.activity.supportFragmentManager.findFragmentByTag(FingerprintDialog::class.java.simpleName)!!
        assertTrue(lock.isVisible)
        Sensor.touch()
        parts.settle()
        assertFalse(lock.isAdded || parts.activity.isFinishing)
        assertEquals(R.id.navigation_chats, parts.destination)
    }

    @Test
    fun deleteAccount() {
        parts.runOffMain { parts.contacts.createContactUseCase(ContactEntity("c1", 3, "Grace Hopper", "grace")) }
        parts.click(R.id.helpCTA)
        parts.click(R.id.deleteAccountCTA)
        parts.click(R.id.deleteAccountButtonContainer)
        parts.idleUntil { parts.activity.isFinishing }

        assertNull(stored())
        assertEquals(emptyList<ContactEntity>(), parts.runOffMain { parts.contacts.getAllContacts().first() })
        // The app starts again from its launcher
        val launcher = parts.context.packageManager.getLaunchIntentForPackage(parts.context.packageName)!!.component
        assertEquals(launcher, shadowOf(parts.activity).nextStartedActivity.component)
    }

    @Test
    fun removeAdsShowsThePriceAndStaysUnpaid() {
        parts.click(R.id.btnRemoveAds)
        assertEquals("Remove ads for \$0.99 USD", parts.view<android.widget.TextView>(R.id.removeAdsButton).text.toString())

        parts.click(R.id.removeAdsButton)
        parts.settle(1_000)
        assertEquals(R.id.removeAdsFragment, parts.destination)
        assertNull(parts.runOffMain { parts.purchases.localFindPurchaseByName("zensazo_no_ads") })
    }
}
