/*
 * Launches the app through ScreensTestParts and builds a ZensazoService whose onReceiveData is fed
 * messages as if they had arrived peer-to-peer or by broadcast. The tests then tap through chat,
 * forum, contact, SDK-error and security-code screens. Commands the screens send to the service
 * are read back as started-service intents, which are drained so each check sees only new ones.
 * The last test sets up key stores for this phone and for the peer under prefixed file names in
 * the same app, opens a session between them, and checks that the code the screen shows verifies
 * on the peer's side.
 */
package me.zensazo.main.ux.zensazo

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.io.File
import java.util.UUID
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.cryptoManager
import me.zensazo.di.Injector
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.io
import me.zensazo.main.App
import me.zensazo.main.R
import me.zensazo.main.ui.service.ZensazoService
import me.zensazo.main.ux.ME
import me.zensazo.main.ux.ScreensTestParts
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.Payload
import me.zensazo.phoneReady
import me.zensazo.startSdkBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.signal.libsignal.protocol.SignalProtocolAddress
import stubs.server.ReplacementServer

/** The main screens from the app's start with a stored user; what reaches them comes through the service. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val parts = ScreensTestParts()
    /**
     * The App type is needed for zensazoExceptionFlow.
     */
    private val app = parts.context as App
    /**
     * A fixed peer, so its string form can be matched in stored contacts and in intents.
     */
    private val peer = UUID.fromString("7b2d9f40-3c5e-4e6a-8b1d-9e0f4a6c2d13")
    private lateinit var service: ZensazoService

    @Before
    fun start() {
        // Released before launching as well as after, so no component from an earlier test is
        // reused.
        Injector.releaseZensazoComponent()
        parts.launch()
        // get() returns the service instance itself, so tests call its methods directly.
        service = Robolectric.buildService(ZensazoService::class.java).create().get()
    }

    private var sdkServer: ReplacementServer? = null

    @After
    fun release() {
        Injector.releaseZensazoComponent()
        sdkServer?.stop()
    }

    private fun receive(mode: TransmissionMode, json: String) =
        service.onReceiveData(json.toByteArray(), UUID.randomUUID(), mode).also { parts.settle() }

    private fun receiveFromPeer(text: String) = receive(TransmissionMode.P2P(peer),
        Json.encodeToString(Payload("Grace Hopper", "grace", 3, "Ada Lovelace", "ada_l", 4, text, 1_000L, 0, null)))

    /**
     * Only the children laid out at the moment, not every adapter item.
     */
    private fun rows(list: Int) = parts.view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Drains the queue of started-service intents, so a later call sees only those started since.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun openChatWithPeer() {
        receiveFromPeer("hi ada")
        // single fails unless exactly one row shows the text.
        rows(R.id.chatRv).single { "hi ada" in parts.texts(it) }.performClick()
        parts.settle()
    }

    @Test
    fun openAChatAndSend() {
        openChatWithPeer()
        assertEquals(R.id.messageFragment, parts.destination)
        assertTrue("hi ada" in parts.texts(parts.view(R.id.messageRv)))

        parts.view<EditText>(R.id.messageEditText).setText("hello grace")
        parts.click(R.id.sendContainer)
        val sent = startedServices().single { it.action == ZensazoService.SEND_MESSAGE }
        assertEquals("hello grace", sent.getStringExtra(ZensazoService.MESSAGE_KEY))
        // The contact travels as Gson JSON, and its id is the peer's UUID string.
        assertEquals(peer.toString(), Gson().fromJson(sent.getStringExtra(ZensazoService.CONTACT_KEY), ContactEntity::class.java).id)
    }

    @Test
    fun theForumListsAReceivedBroadcast() {
        parts.click(R.id.publicForumCTA)
        assertEquals(R.id.forumFragment, parts.destination)
        // The broadcast arrives while the forum is already open.
        receive(TransmissionMode.Broadcast(peer), Json.encodeToString(BroadcastPayload("Grace Hopper", "grace", 3, "hi all", 1_000L)))

        // The sender's profile opens from the message
        rows(R.id.messageRv).single { "hi all" in parts.texts(it) }.performClick()
        parts.settle()
        assertEquals(R.id.otherAccountFragment, parts.destination)
        assertEquals("Grace Hopper", parts.view<TextView>(R.id.otherAccountNameTxt).text.toString())
    }

    @Test
    fun blockAndUnblockAContact() {
        openChatWithPeer()
        parts.click(R.id.contactContainer)
        parts.click(R.id.blockText)
        assertEquals(app.getString(R.string.othr_user_unblock_user_text), parts.view<TextView>(R.id.blockText).text.toString())
        // The block is stored on the contact, not only shown on screen.
        assertTrue(parts.runOffMain { parts.contacts.findContactById(peer.toString())!!.isBlocked })
        // Unblocked here, the safety number comes back; blocked again
        parts.click(R.id.blockText)
        assertEquals(View.VISIBLE, parts.view<View>(R.id.safetyNumberContainer).visibility)
        parts.click(R.id.blockText)

        // Back in the chat, the message box gives way to unblock
        parts.activity.onBackPressedDispatcher.onBackPressed()
        parts.settle()
        // While the contact is blocked, the chat hides the message box.
        assertEquals(View.GONE, parts.view<View>(R.id.messageBox).visibility)
        parts.click(R.id.txtUnblockContact)
        assertEquals(View.VISIBLE, parts.view<View>(R.id.messageBox).visibility)
        assertFalse(parts.runOffMain { parts.contacts.findContactById(peer.toString())!!.isBlocked })
    }

    @Test
    fun theSdkErrorAlertShowsWhileTheSdkFailsAndATapStartsItAgain() {
        // No internet, no permissions and Bluetooth off: the bars come one at a time, the last one shown on screen
        val alerts = listOf(R.string.sdk_internet_error, R.string.snackbar_bt_lc_permissions_text, R.string.snackbar_bt_off_text).map(app::getString)
        // Of the three alerts, only the last is among the window's texts.
        assertEquals(alerts.takeLast(1), alerts.filter { it in parts.texts(parts.activity.window.decorView) })
        val text = app.getString(R.string.snackbar_zensazo_error_text)
        // Searches the view tree depth first for a TextView with the error text and returns its
        // parent, or null if there is none.
        fun bar(view: View = parts.activity.window.decorView): View? = when (view) {
            is TextView -> if (view.text == text) view.parent as View else null
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { bar(view.getChildAt(it)) }
            else -> null
        }
        // A null emission clears the error, which removes the bar.
        fun emit(error: ZensazoException?) = app.zensazoExceptionFlow.tryEmit(error).also { parts.settle() }
        emit(ZensazoException("Failed to start Zensazo"))
        assertNotNull(bar())
        emit(null)
        assertNull(bar())

        emit(ZensazoException("Failed to start Zensazo"))
        // Drains earlier commands, so the check below sees only those the tap started.
        startedServices()
        bar()!!.performClick()
        parts.settle()
        val commands = startedServices().filter { it.action in setOf(ZensazoService.INIT_SDK, ZensazoService.START_SDK) }
        assertEquals(listOf(ZensazoService.INIT_SDK, ZensazoService.START_SDK), commands.map { it.action })
        // The start command carries the user id ME.
        assertEquals(ME, commands.last().getStringExtra(ZensazoService.USER_ID))
        assertNull(bar())
    }

    /** With the SDK not started (Bluetooth off), the security code screen says it failed and stays. */
    @Test
    fun theSecurityCodeWithTheSdkNotStarted() {
        openChatWithPeer()
        parts.click(R.id.contactContainer)
        parts.click(R.id.safetyNumberContainer)
        parts.idleUntil { parts.destination == R.id.securityCodeFragment }
        parts.settle()
        // Only that some toast was shown is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    /** The code the screen shows, scanned by the contact's phone, matches the session the contact holds. */
    @Test
    fun theSecurityCodeIsTheOneTheContactsPhoneValidates() {
        openChatWithPeer()
        // Keys on this phone's SDK stores and on the contact's phone; one message opens the session both ways
        val now = "2024-01-01T00:00:00.000Z"
        // The prefixed preference and database names keep the peer's stores beside this phone's
        // without sharing files. Returning itself as the application context keeps code that asks
        // for it on those prefixed files.
        val peerPhone = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = this
            override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("peer-$name", mode)
            override fun getDatabasePath(name: String): File = super.getDatabasePath("peer-$name")
        }
        // Each phone saves its client and then generates its keys.
        val mine = io { cryptoManager(app).apply { saveZensazoClient(ZensazoClient(UUID.fromString(ME), now, now)); generateKeys() } }
        val theirs = io { cryptoManager(peerPhone).apply { saveZensazoClient(ZensazoClient(peer, now, now)); generateKeys() } }
        // Both addresses use device id 1.
        val atMe = SignalProtocolAddress(ME, 1)
        val atPeer = SignalProtocolAddress(peer.toString(), 1)
        io {
            // This phone stores the peer's single pre-key bundle and encrypts to it. The peer's
            // decrypting the message gives it the session as well.
            mine.saveZensazoPreKeyBundle(theirs.createPreKeyBundle().single(), atPeer)
            theirs.decrypt(mine.encrypt("hi".toByteArray(), atPeer)!!, atMe)
        }
        // The SDK initialised by the service, as the welcome screen has it do
        phoneReady(app, UUID(0, 0))
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        sdkServer = startSdkBackend().first
        // With Bluetooth on and an SDK backend running, INIT_SDK is handed straight to the
        // service.
        service.onStartCommand(Intent(ZensazoService.INIT_SDK), 0, 1)

        parts.click(R.id.contactContainer)
        parts.click(R.id.safetyNumberContainer)
        parts.idleUntil { parts.destination == R.id.securityCodeFragment }
        parts.settle()
        // Spaces are dropped before the code is parsed.
        val code = parts.view<TextView>(R.id.txtSecurityCode).text.toString().replace(" ", "")
        // Read as hex, two characters per byte; for example, "0aff" gives bytes 10 and -1.
        val scanned = code.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The peer's store accepts these bytes as the safety number for this phone's address.
        assertTrue(io { theirs.trustIdentityVerifiedSafetyNumber(scanned, atMe) })
    }
}
