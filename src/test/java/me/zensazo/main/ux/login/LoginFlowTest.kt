package me.zensazo.main.ux.login

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.time.Duration
import java.util.Base64
import java.util.UUID
import me.zensazo.di.Injector
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.StartCommand
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.main.ux.zensazo.ZensazoActivity
import me.zensazo.main.ux.ScreensTestParts
import me.zensazo.phoneReady
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.server.AppBackend
import stubs.server.ReplacementServer
import stubs.server.installSdkBackend

/** The login flow from the app's start, through its screens, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ReplacementServer()
    private lateinit var parts: ScreensTestParts
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppBackend().install(server)
        val port = server.start()
        parts = ScreensTestParts("http://127.0.0.1:$port/app/")
        System.setProperty("zensazo.sdk.baseUrl", "http://127.0.0.1:$port/")
    }

    @After
    fun tearDown() {
        server.stop()
        Injector.releaseZensazoComponent()
    }

    @Test
    fun onboardingStartReachesLoginWhenOnline() {
        activity = StartCommand.launch(app) as FragmentActivity
        click(R.id.onBoardingActionButton)
        click(R.id.onBoardingActionButton)
        assertEquals(app.getString(R.string.onBoarding_connection_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(R.id.onBoardingFragment, destination())
        online()
        click(R.id.onBoardingActionButton)
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun aKnownUserSignsInAndReachesPermissions() {
        // Location alone: the Bluetooth permissions are still to be asked for
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signedUpBefore("known-1", "grace_h")
        toLogin()
        // Google's sign-in answers without an account: the failure is told and login stays
        click(R.id.googleLoginButton)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        StartCommand.settle()
        assertEquals("Failed to login, please try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination())
        googleSignIn("known-1")
        assertSoon(R.id.permissionsFragment) { destination() }
        assertSoon("grace_h") { parts.runOffMain { parts.users.getUser() }?.userAlias }
    }

    @Test
    fun anUnknownUserChoosesAnAvatarSignsUpAndReachesPermissions() {
        knownToFirebase("unknown-1")
        toLogin()
        googleSignIn("unknown-1")
        assertSoon(R.id.chooseAvatarFragment) { destination() }
        signUp("ada_lovelace")
        assertSoon(R.id.permissionsFragment) { destination() }
        assertSoon("ada_lovelace") { parts.runOffMain { parts.users.getUser() }?.userAlias }
    }

    @Test
    fun anAppleUserChoosesAnAvatarSignsUpAndLaterSignsInAgain() {
        toLogin()
        click(R.id.appleLoginButton)
        assertSoon(R.id.chooseAvatarFragment) { destination() }
        signUp("ada_apple")
        assertSoon(R.id.permissionsFragment) { destination() }
        assertSoon("ada_apple") { parts.runOffMain { parts.users.getUser() }?.userAlias }

        // The same Apple account on a phone that holds no user: signed in on the backend
        parts.runOffMain { parts.users.deleteUser() }
        FirebaseAuth.getInstance().signOut()
        toLogin()
        click(R.id.appleLoginButton)
        assertSoon(R.id.permissionsFragment) { destination() }
        assertSoon("ada_apple") { parts.runOffMain { parts.users.getUser() }?.userAlias }
    }

    @Test
    fun chooseAvatarRefusesABadOrTakenUsername() {
        signedUpBefore("other-1", "grace_h")
        toLogin()
        googleSignIn("new-1")
        assertSoon(R.id.chooseAvatarFragment) { destination() }
        signUp("ada lovelace")
        assertEquals("Bad username", ShadowToast.getTextOfLatestToast())
        signUp("grace_h")
        assertSoon(app.getString(R.string.update_account_error_usernameExist)) { ShadowToast.getTextOfLatestToast() }
        assertEquals(R.id.chooseAvatarFragment, destination())
    }

    @Test
    fun termsAndPrivacyShowTheirRawText() {
        toLogin()
        click(R.id.termsAndConditionsClickableText)
        assertEquals(raw(R.raw.termsofservice), activity.findViewById<TextView>(R.id.markdownView)!!.text.toString())
        click(R.id.backButtonContainer)
        click(R.id.privacyPolicyClickableText)
        assertEquals(raw(R.raw.privacypolicy_part), activity.findViewById<TextView>(R.id.markdownView)!!.text.toString())
    }

    @Test
    fun onWelcomeTheSdkStartsAndItsRefusedLicenceIsShown() {
        val sdkBackend = server.installSdkBackend()
        knownUserOnWelcome(BluetoothAdapter.STATE_ON)
        // Android hands the app's commands to the service.
        val service = Robolectric.buildService(ZensazoService::class.java).create()
        val sent = mutableListOf<String>()
        assertSoon(app.getString(R.string.failed_starting_app)) {
            pass(100)
            shadowOf(app).nextStartedService?.let { sent += it.action!!; service.withIntent(it).startCommand(0, sent.size) }
            ShadowToast.getTextOfLatestToast()
        }
        assertEquals(listOf(ZensazoService.INIT_SDK, ZensazoService.START_SDK), sent.filter { it != ZensazoService.HIDE_NOTIFICATION })
        assertEquals(1, sdkBackend.validationsRefused)
        pass(5000)
        assertEquals(R.id.welcomeFragment, destination())
    }

    @Test
    fun withBluetoothOffWelcomeSaysSoAndGoesHome() {
        knownUserOnWelcome(BluetoothAdapter.STATE_OFF)
        assertSoon(R.id.navigation_chats) { pass(100); destination() }
        assertEquals(app.getString(R.string.snackbar_bt_off_text), ShadowToast.getTextOfLatestToast())
        assertEquals(ZensazoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The welcome screen's pauses pass. */
    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** On a phone with the permissions granted and location on, a known user signs in and lands on welcome. */
    private fun knownUserOnWelcome(bluetooth: Int) {
        phoneReady(app, UUID.fromString(ZensazoService.API_KEY))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(bluetooth)
        val me = "known-2" // a Google account id; the backend gives the user the UUID the SDK takes
        signedUpBefore(me, "grace_h")
        toLogin()
        googleSignIn(me)
        assertSoon(R.id.welcomeFragment) { destination() }
    }

    private fun raw(id: Int) = app.resources.openRawResource(id).bufferedReader().use { it.readText() }

    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
        .navController.currentDestination?.id

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        StartCommand.settle()
    }

    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun toLogin() {
        online()
        activity = StartCommand.launch(app) as FragmentActivity
        click(R.id.onBoardingActionButton)
        click(R.id.onBoardingActionButton)
    }

    /** A Google ID token, unsigned, with the claims the Firebase Auth stand-in reads. */
    private fun idToken(sub: String) = listOf("""{"alg":"none"}""", """{"sub":"$sub","email":"$sub@example.org","name":"Ada Lovelace"}""", "")
        .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /** Taps Google's button; its sign-in activity answers with the signed-in account, as Google's does. */
    private fun googleSignIn(sub: String) {
        click(R.id.googleLoginButton)
        val expiry = System.currentTimeMillis() / 1000 + 3600
        // play-services-auth's own reader of a stored account
        val account = GoogleSignInAccount.zab("""{"id":"$sub","tokenId":"${idToken(sub)}","email":"$sub@example.org",
            "displayName":"Ada Lovelace","expirationTime":"$expiry","obfuscatedIdentifier":"$sub","grantedScopes":[]}""")
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    /** Waits for the background work (Firebase, the backend, the database) to land. */
    private fun <T> assertSoon(expected: T, actual: () -> T) {
        parts.idleUntil { actual() == expected }
        assertEquals(expected, actual())
    }

    private fun signUp(username: String) {
        activity.findViewById<EditText>(R.id.userNameText)!!.setText(username)
        click(R.id.startButton)
    }

    /** The Google account has signed in to Firebase before (so it is no new user there). */
    private fun knownToFirebase(sub: String) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken(sub), null))
        FirebaseAuth.getInstance().signOut()
    }

    /** The Google account signed up before, on another phone. */
    private fun signedUpBefore(sub: String, username: String) {
        knownToFirebase(sub)
        parts.actAs(sub)
        parts.runOffMain { parts.users.signUpOnServer(UserEntity(firebaseUId = sub, userAlias = username)) }
    }
}
