/*
 * Drives MessageManager as MessageManagerModule builds it, over repositories on the local database
 * and, for logout, over AppBackend served by a ReplacementServer. setUp stores the local user me
 * before each test. receive hands a payload to newDirectMessageReceived and waits for its
 * completion callback, while runOffMain and idleUntil keep the main looper turning. The HTTP
 * client gets one extra network interceptor that records the status code of each logout response
 * in logouts, which the last test reads.
 */
package me.zensazo.framework.messagemanager

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.zensazo.data.di.ServiceModule
import me.zensazo.data.di.ServiceModule_GetAuthenticatedClientFactory
import me.zensazo.data.di.ServiceModule_GetSignUpServiceFactory
import me.zensazo.data.interceptors.MyAccountInterceptor
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.MessageRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.framework.messagemanager.di.MessageManagerModule
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import me.zensazo.framework.messagemanager.utils.payloadForDirectMessage
import me.zensazo.messagekit.model.Payload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.AppBackend
import stubs.server.ReplacementServer

/** The message manager as ZensazoService calls it, over the local database and the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class MessageManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ReplacementServer()
    /**
     * Written from OkHttp's threads, so every read and write synchronizes on the list itself.
     */
    private val logouts = mutableListOf<String>()
    private lateinit var session: SessionRepository
    private lateinit var users: UserRepository
    private lateinit var contacts: ContactsRepository
    private lateinit var chatRooms: ChatRoomRepository
    private lateinit var manager: MessageManager

    private val me = UserEntity(id = "0a4e6c1e-5b1d-4a8e-9c1f-2f6d1b7e9a01", displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)
    /**
     * me and peer differ in id, avatar, name and alias, so a contact built from the wrong side
     * fails the equality checks.
     */
    private val peer = UserEntity(id = "7b2d9f40-3c5e-4e6a-8b1d-9e0f4a6c2d13", displayName = "Grace Hopper", userAlias = "grace", avatar = 3)

    @Before
    fun setUp() {
        AppBackend().install(server)
        System.setProperty("API_BASE_URL", "http://127.0.0.1:${server.start()}/app/")
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        val wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        session = SessionRepository(store)
        // The extra interceptor passes each request through unchanged and only notes the code of
        // responses whose path ends in logout.
        val client = ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(ServiceModule(), MyAccountInterceptor(session))
            .newBuilder().addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).also { if (chain.request().url.encodedPath.endsWith("logout")) synchronized(logouts) { logouts += "${it.code}" } }
            }.build()
        users = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(ServiceModule_GetSignUpServiceFactory.getSignUpService(ServiceModule(), client)))
        contacts = ContactsRepository(ContactsLocalDataSource(wrapper))
        chatRooms = ChatRoomRepository(ChatLocalDataSource(wrapper))
        manager = MessageManagerModule().provideMessageManager(
            context, contacts, MessageRepository(MessageLocalDataSource(wrapper)), chatRooms, users, session
        )
        // The local user has to be stored before any message is received or sent.
        runOffMain { users.saveUser(me) }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("API_BASE_URL")
    }

    /** Runs [block] off the main thread while the main looper turns, as the repositories' MainScope work needs. */
    private fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun payload(text: String, from: UserEntity, to: UserEntity) = runBlocking {
        // The contact is built from to's fields and the sender is from. getOrThrow makes a failed
        // payload fail the test at once.
        payloadForDirectMessage(text, ContactEntity(to.id, to.avatar, to.displayName, to.userAlias), from).getOrThrow()
    }

    /** As the service hands on a message the SDK delivered, waiting until it is stored. */
    private fun receive(messageId: String, payload: Payload) {
        // The completion may run on another thread, so AtomicReference makes its value visible
        // here. A null value means the callback has not run yet.
        val done = AtomicReference<Int>()
        manager.newDirectMessageReceived(payload = payload, messageId = messageId, from = peer.id, identifier = 0, completion = { done.set(it) })
        // Capped at ten seconds. If the completion never comes, the assertions that follow report
        // the stored state.
        idleUntil { done.get() != null }
    }

    @Test
    fun theSenderBecomesAContactThatLaterMessagesUpdateAndOnlyAKnownSenderVibrates() {
        session.saveSessionConfig(1, 1, 1, 0, 0)
        // The shadow of the system vibrator reports whether a vibration is running.
        val vibrator = shadowOf(context.getSystemService(Vibrator::class.java))
        receive("m1", payload("Hello", peer, me))
        // The first message creates the contact from the sender's fields in the payload: avatar 3,
        // with the name and alias as sent.
        assertEquals(ContactEntity(peer.id, 3, "Grace Hopper", "grace"), runOffMain { contacts.findContactById(peer.id) })
        // The sender was unknown when this message arrived, so nothing vibrates.
        assertFalse(vibrator.isVibrating)

        // Same sender id with a new name, alias and avatar 5. The stored contact is overwritten,
        // and this time the sender is known, so the device vibrates.
        receive("m2", payload("Hello again", peer.copy(displayName = "Grace M. Hopper", userAlias = "amazing_grace", avatar = 5), me))
        assertEquals(ContactEntity(peer.id, 5, "Grace M. Hopper", "amazing_grace"), runOffMain { contacts.findContactById(peer.id) })
        assertTrue(vibrator.isVibrating)
    }

    @Test
    fun aMessageSentWhileThePeerIsAwayIsQueuedUntilTheSdkDeliversIt() {
        val id = UUID.randomUUID()
        // enqueueMessage returns the message id as a string on success.
        val result = runOffMain { manager.enqueueMessage(messageId = id, contactId = peer.id, message = payload("Are you there?", me, peer)) }

        assertEquals(id.toString(), result.getOrThrow())
        assertEquals(listOf("Are you there?"), runOffMain { manager.getMessageQueue() }.map { it.message })
        // Enqueueing also stores the peer as a contact and sets the chat room's last message,
        // keyed by the peer id.
        assertEquals("Grace Hopper", runOffMain { contacts.findContactById(peer.id) }!!.displayName)
        assertEquals("Are you there?", runOffMain { chatRooms.localFindChatRoom(peer.id) }!!.lastMessage)

        // The new status may be stored after this call returns, so the queue is polled until the
        // message leaves it.
        manager.updateMessageStatus(id.toString(), MessageStatus.SDK_DELIVERED)
        idleUntil { runBlocking { manager.getMessageQueue() }.isEmpty() }
        assertEquals(MessageStatus.SDK_DELIVERED.ordinal, runOffMain { manager.getMessage(id.toString()) }!!.status)
    }

    /** A Firebase ID token's form: a JWT naming the user, unsigned. */
    private fun idToken(uid: String) =
        listOf("""{"alg":"none"}""", """{"user_id":"$uid","exp":${System.currentTimeMillis() / 1000 + 3600}}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @Test
    fun closingTheSessionLogsOutOnTheBackendUnlessTheSessionClosedItself() {
        // The token names me's id, and firebaseUId is set to match, so the backend signs up this
        // user.
        session.saveFirebaseToken(idToken(me.id), System.currentTimeMillis().toString())
        assertEquals(200, runOffMain { users.signUpOnServer(me.copy(firebaseUId = me.id)) }.code())

        // With fromSession true no logout should reach the backend. The second call should send
        // exactly one.
        manager.closeSession(fromSession = true)
        manager.closeSession(fromSession = false)
        // Waits for the first recorded logout, for at most ten seconds.
        idleUntil { synchronized(logouts) { logouts.isNotEmpty() } }

        // Exactly one logout was recorded, and it was answered 200.
        assertEquals(listOf("200"), synchronized(logouts) { logouts.toList() })
    }
}
