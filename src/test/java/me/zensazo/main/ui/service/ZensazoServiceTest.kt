/*
 * Drives ZensazoService the way the app does. Robolectric creates it, and each test sends it
 * action intents through one ServiceController. Results are read from the App's flows, the
 * service's repositories, the notification manager or the app's started-services list. setUp
 * prepares the phone with the service's API key and saves a random user before any command, and
 * after each test the Zensazo component is released. Some tests first replace
 * app.zensazo.zensazoController, with a Phone's SDK or with a proxy that records send calls, to
 * see what the service hands the SDK. Results that arrive later are awaited with eventually.
 */
package me.zensazo.main.ui.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.Phone
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.di.Injector
import me.zensazo.di.ZensazoController
import me.zensazo.eventually
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.framework.messagemanager.utils.payloadForDirectMessage
import me.zensazo.io
import me.zensazo.main.App
import me.zensazo.main.AppLoadingEnum
import me.zensazo.main.R
import me.zensazo.messagekit.model.HandShakePayload
import me.zensazo.phoneReady
import me.zensazo.registeredBefore
import me.zensazo.startSdkBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

/** ZensazoService as the app runs it: made with Hilt's injection, then handed the app's intents. */
@RunWith(RobolectricTestRunner::class)
class ZensazoServiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Random ids are drawn per test instance, and JUnit makes a new instance for each test.
     */
    private val me = UserEntity(id = UUID.randomUUID().toString(), displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)
    private val peer = ContactEntity(UUID.randomUUID().toString(), 3, "Grace Hopper", "grace")
    private lateinit var controller: ServiceController<ZensazoService>
    /**
     * A getter, so every read returns the instance the controller created in setUp.
     */
    private val service get() = controller.get()
    /**
     * Each command gets the next start id, 1, 2, 3 and so on, as successive starts of a running
     * service do.
     */
    private var startId = 0

    @Before
    fun setUp() {
        // Runs before the service is created. UUID.fromString throws if API_KEY is not in UUID
        // form.
        phoneReady(app, UUID.fromString(ZensazoService.API_KEY))
        controller = Robolectric.buildService(ZensazoService::class.java).create()
        // The user is stored before any test's first command.
        io { service.userRepository.saveUser(me) }
    }

    @After
    fun release() = Injector.releaseZensazoComponent()

    private fun command(action: String, vararg extras: Pair<String, String>) {
        // The explicit component makes the intent reach ZensazoService; the action selects what it
        // does.
        val intent = Intent(app, ZensazoService::class.java).setAction(action)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // withIntent replaces the controller's intent, then startCommand delivers it with flags 0
        // and a new start id.
        controller.withIntent(intent).startCommand(0, ++startId)
    }

    @Test
    fun startedByItsIntentsTheServiceInitsTheSdkAndReportsTheRefusedLicence() {
        val (server, backend) = startSdkBackend()
        val statuses = mutableListOf<AppLoadingEnum>()
        // The Unconfined dispatcher starts collecting at once on this thread, so statuses holds
        // every value emitted from here on. The job is cancelled at the end of the test.
        val welcome = CoroutineScope(Dispatchers.Unconfined).launch { app.zensazoSDKStatusFlow.toList(statuses) }
        command(ZensazoService.INIT_SDK)
        // INIT_SDK must have initialized the controller before START_SDK is sent.
        assertTrue(app.zensazo.zensazoController.isInitialized())
        // Called with the user's id between the two commands, before START_SDK names that user.
        registeredBefore(app, UUID.fromString(me.id))
        command(ZensazoService.START_SDK, ZensazoService.USER_ID to me.id)
        // Waits until the exception flow replays exactly one exception.
        eventually { app.zensazoExceptionFlow.replayCache.singleOrNull() != null }
        // The server is stopped before its counter is read.
        server.stop()
        // The backend refused exactly one validation. The app surfaced it as a
        // SessionErrorException, and ERROR is the only status collected.
        assertEquals(1, backend.validationsRefused)
        assertTrue(app.zensazoExceptionFlow.replayCache.single() is ZensazoException.SessionErrorException)
        assertEquals(listOf(AppLoadingEnum.ERROR), statuses)
        welcome.cancel()
    }

    @Test
    fun theServiceNotificationShowsWhileTheAppIsAway() {
        command(ZensazoService.SHOW_NOTIFICATION)
        // SHOW_NOTIFICATION puts the service in the foreground with the app's notification title;
        // HIDE_NOTIFICATION must then stop the foreground state.
        assertEquals(app.getString(R.string.notification_title), shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        command(ZensazoService.HIDE_NOTIFICATION)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun aMessageTheSdkDeliversIsStoredAndNotified() {
        service.sessionRepository.saveSessionConfig(1, 1, 0, 0, 0)
        val sender = UserEntity(id = peer.id, displayName = "Grace Hopper", userAlias = "grace", avatar = 3)
        // The payload is built as the peer would send it: addressed to this user, with the peer as
        // sender. getOrThrow fails the test if building fails.
        val hello = runBlocking { payloadForDirectMessage("Hello", ContactEntity(me.id, me.avatar, me.displayName, me.userAlias), sender) }.getOrThrow()
        val id = UUID.randomUUID()
        // The bytes arrive as a P2P transmission from the peer's id, under a fresh id that the
        // stored message is then looked up by.
        io { service.onReceiveData(Json.encodeToString(hello).toByteArray(), id, TransmissionMode.P2P(UUID.fromString(peer.id))) }

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // All three results are awaited together: a notification, the stored message and the
        // peer's chat room.
        eventually {
            notifications.allNotifications.isNotEmpty() && io { service.messageManager.getMessage(id.toString()) } != null &&
                io { service.chatRoomRepository.localFindChatRoom(peer.id) } != null
        }
        val stored = io { service.messageManager.getMessage(id.toString()) }!!
        // The chat room id is the peer's id, and the status is compared by its ordinal.
        assertEquals(listOf(peer.id, "Hello", MessageStatus.STATUS_RECEIVED.ordinal), listOf(stored.chatRoomId, stored.message, stored.status))
        // One received message leaves the chat room's counter at 1.
        assertEquals(1, io { service.chatRoomRepository.localFindChatRoom(peer.id) }!!.counter)
        // single() fails if the delivery posted more than one notification.
        val shown = notifications.allNotifications.single().extras
        assertEquals("Grace Hopper", shown.getString(Notification.EXTRA_TITLE))
        assertEquals("Hello", shown.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aMessageSentWhileThePeerIsAwayIsQueued() {
        // Behind the licence check: the SDK the check would have started (see SdkDevices).
        val phone = Phone(app, "me", UUID.fromString(me.id))
        // The controller is replaced before the component is released and INIT_SDK is sent, so the
        // commands below act on this Phone's SDK.
        app.zensazo.zensazoController = phone.sdk
        Injector.releaseZensazoComponent()
        command(ZensazoService.INIT_SDK)
        command(ZensazoService.START_SDK, ZensazoService.USER_ID to me.id)
        // Sending waits until the service holds the user and the phone reports at least one
        // transport.
        eventually { service.userData != null && phone.presence.availableTransports().isNotEmpty() }

        // The contact travels as Gson JSON of the peer entity, beside the message text.
        command(ZensazoService.SEND_MESSAGE, ZensazoService.MESSAGE_KEY to "Are you there?", ZensazoService.CONTACT_KEY to Gson().toJson(peer))
        eventually { io { service.messageManager.getMessageQueue() }.isNotEmpty() }
        // single() also checks that exactly one message was queued.
        val queued = io { service.messageManager.getMessageQueue() }.single()
        assertEquals("Are you there?", queued.message)
        // The same message id must name a mesh message in the phone's crypto store.
        assertTrue(io { phone.crypto.getMeshMessage(queued.messageId) } != null)
    }

    @Test
    fun aNearbyPeersAnswerToOurHandshakeIsEchoedSoTheExchangeEnds() {
        // What the SDK is handed to send; the handshake needs nothing else from it
        val sent = mutableListOf<Pair<String, TransmissionMode>>()
        // Only send is recorded, and it returns a new UUID; every other method returns null. A
        // method with a primitive return type called on this proxy would throw.
        app.zensazo.zensazoController = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZensazoController::class.java)) { _, method, args ->
            if (method.name == "send") UUID.randomUUID().also { sent += String(args[0] as ByteArray) to args[1] as TransmissionMode } else null
        } as ZensazoController
        // We opened the exchange (the higher id) and the peer answers with its own details
        service.userData = me.copy(id = "70000000-0000-4000-8000-000000000000")
        // The peer's own details, with an id below the user's.
        val lower = HandShakePayload("00000000-0000-4000-8000-000000000001", "grace", "Grace Hopper", 3)
        // The handshake arrives over P2P from the peer's own uuid.
        io { service.onReceiveData(Json.encodeToString(lower).toByteArray(), UUID.randomUUID(), TransmissionMode.P2P(UUID.fromString(lower.uuid))) }

        // Waits for both the reply sent and the nearby contact stored under the peer's uuid.
        eventually { sent.isNotEmpty() && io { service.contactRepository.findNearbyContact(lower.uuid) } != null }
        // The peer gets its own details back, the final step on its side, not ours to answer again
        assertEquals(lower, Json.decodeFromString<HandShakePayload>(sent.single().first))
    }

    @Test
    fun atBootTheReceiverStartsTheServiceThatWasRunningAndItsStopActionStopsIt() {
        // Services started earlier are cleared, so the next read sees only what the boot broadcast
        // starts.
        val started = shadowOf(app).apply { clearStartedServices() }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        eventually { true }
        // Boot completion must start the service with START_SERVICE.
        assertEquals(ZensazoService.START_SERVICE, started.nextStartedService?.action)

        // The stop request goes to StartReceiver with the extra action set to "stop".
        app.sendBroadcast(Intent(app, StartReceiver::class.java).putExtra("action", "stop"))
        eventually { true }
        // The intent the stop broadcast started is delivered to the service, which must then stop
        // itself.
        controller.withIntent(started.nextStartedService).startCommand(0, ++startId)
        assertTrue(shadowOf(service).isStoppedBySelf)
        // A second boot starts nothing: after the stop, the receiver no longer treats the service
        // as running.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        eventually { true }
        assertNull(started.nextStartedService)
    }
}
