/*
 * Tests the local side of the user, message, contact, session and purchase repositories under
 * Robolectric. Each test uses a MainDatabaseWrapper opened in setUp, with its key from
 * DatabaseModule's key manager over the module's data store. Repository calls go through
 * runOffMain, which runs them on an IO coroutine and keeps pumping the main looper until they
 * finish. Tests that watch LiveData, or wait for an effect that lands after a call returns, poll
 * with idleUntil. idleUntil gives up after ten seconds and leaves the assertions to report what
 * was seen.
 */
package me.zensazo.data.repository

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.PurchaseLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.BillingRemoteDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.remote.services.billing.BillingServices
import me.zensazo.data.remote.services.signUp.SignUpService
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.message.MessageEntity
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.framework.databasemanager.models.UserConfig
import me.zensazo.framework.messagemanager.enum_.MessageStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class LocalRepositoriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Assigned in setUp before each test, and JUnit builds a new instance per test, so no two
     * tests share a wrapper.
     */
    private lateinit var wrapper: MainDatabaseWrapper

    /** Not called by these tests: the repositories' remote side has its own. */
    private val unused = Retrofit.Builder().baseUrl("http://localhost/").build()

    @Before
    fun setUp() {
        // Must run before the factories below, which build the data store and the key manager that
        // the wrapper's key comes from.
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        // Calls the static provide method of the generated Dagger factory, which calls the module
        // directly, so the test gets the app's objects without building a component.
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
    }

    /** Runs [block] off the main thread while the main looper turns, as the MainScope work needs. */
    private fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        // async on a fresh IO scope starts at once, which leaves the test thread free to pump the
        // main looper. A block that throws completes the Deferred too, and await below rethrows
        // its exception.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        // Waits at most ten seconds. If the block is still running after that, the await below
        // blocks with the looper no longer turning.
        idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is ten seconds from the call. done() is checked first, so a condition that
        // is already true returns without a single idle pass.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs every task queued on the Robolectric main looper. The 5 ms sleep gives the IO
            // threads time to post more work before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * createdOn is passed as both of the last two arguments, and the text is "hi " plus the id.
     * status defaults to the queued ordinal, so a message stays queued unless a test passes
     * another status.
     */
    private fun message(id: String, chat: String, createdOn: Long, status: Int = MessageStatus.STATUS_QUEUED.ordinal) =
        MessageEntity(id, chat, status, "me", "nick", "Me", 1, chat, "them", "Them", 2, "hi $id", 0, createdOn, createdOn)

    /**
     * runOffMain returns its block's value, and the last call in the block is assertEquals, so T
     * is Unit and the expression-bodied test compiles to a void method as JUnit requires.
     */
    @Test
    fun storesReadsAndUpdatesTheUser() = runOffMain {
        val users = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(unused.create(SignUpService::class.java)))
        // A freshly opened database holds no user, so getUser starts as null.
        assertNull(users.getUser())
        users.saveUser(UserEntity(id = "u1", displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4))
        // The stored entity is changed in place by apply and handed back. avatar stays 4, and the
        // last assertion checks that it survived the update.
        users.updateUser(users.getUser()!!.apply { displayName = "Ada King" })

        // Reads through the flow as well as the suspend getter, so both paths must see the update.
        assertEquals("Ada King", users.getUserFlow().first().displayName)
        assertEquals(4, users.getUser()!!.avatar)
    }

    @Test
    fun savesMessagesAndPagesTheConversationNewestFirst() = runOffMain {
        val messages = MessageRepository(MessageLocalDataSource(wrapper))
        (1..5).forEach { messages.localAddMessage(message("m$it", "broadcast", it * 1000L)) }
        // This message is in another conversation and is the newest of all at 9000. It must not
        // appear in the broadcast pages or in their count.
        messages.localAddMessage(message("d1", "contact", 9000L))

        // Pages are ordered newest first. The order is m5, m4, m3, m2, m1, so limit 2 at offset 0
        // gives m5 and m4, and offset 4 leaves only m1.
        assertEquals(listOf("m5", "m4"), messages.pagedConversation("broadcast", 2, 0).map { it.messageId })
        assertEquals(listOf("m1"), messages.pagedConversation("broadcast", 2, 4).map { it.messageId })
        // Counts only the broadcast conversation: 5, not the 6 rows stored.
        assertEquals(5, messages.getMessageCounterForConversation("broadcast").first())
    }

    @Test
    fun statusUpdatesTakeMessagesOffTheQueueAndDeletionKeepsOtherConversations() = runOffMain {
        val messages = MessageRepository(MessageLocalDataSource(wrapper))
        listOf(message("a", "broadcast", 1L), message("b", "contact", 2L), message("c", "contact", 3L)).forEach { messages.localAddMessage(it) }
        // Only b moves from queued to sent. a and c stay queued across both conversations, ordered
        // by their createdOn values 1 and 3.
        messages.localUpdateMessageStatus("b", MessageStatus.STATUS_SENT.ordinal)

        assertEquals(listOf("a", "c"), messages.localGetAllQueuedMessages()!!.map { it.messageId })
        // c is newer than b but still queued, so the last-sent lookup returns b by its status and
        // not just the most recent row.
        assertEquals("b", messages.localGetLastSentMessageFromConversation("contact")!!.messageId)

        // Deleting broadcast removes its one message, while contact keeps both b and c.
        messages.localDeleteAllMessages("broadcast")
        assertEquals(0, messages.getMessageCounterForConversation("broadcast").first())
        assertEquals(2, messages.getMessageCounterForConversation("contact").first())
    }

    @Test
    fun blocksAKnownContactAndAnUnknownOne() {
        val contacts = ContactsRepository(ContactsLocalDataSource(wrapper))
        // A separate runOffMain call makes sure c1 is stored before the blocking calls start.
        runOffMain { contacts.createContactUseCase(ContactEntity("c1", 3, "Grace Hopper", "grace")) }
        runOffMain {
            // Blocks c1 by id alone. The stored display name must survive this, as checked below.
            contacts.blockContactUseCase(ContactEntity("c1"))
            // c2 was never created, so blocking it has to store a new contact that is already
            // blocked.
            contacts.blockContactUseCase(ContactEntity("c2", 5, "Alan Turing", "alan"))
        }
        // The blocks may land after the block above returns, so this polls, for at most ten
        // seconds, until two stored contacts read as blocked.
        idleUntil { runBlocking { contacts.getAllContacts().first() }.count { it.isBlocked } == 2 }

        val stored = runOffMain { contacts.getAllContacts().first() }.associateBy { it.id }
        assertEquals(true, stored["c1"]!!.isBlocked)
        assertEquals("Grace Hopper", stored["c1"]!!.displayName)
        assertEquals(true, stored["c2"]!!.isBlocked)
        // unblockContactUseCase returns a Result. This line checks only that it succeeded; the
        // next line checks the stored flag.
        assertEquals(true, runOffMain { contacts.unblockContactUseCase(ContactEntity("c1")) }.isSuccess)
        assertEquals(false, runOffMain { contacts.findContactById("c1") }!!.isBlocked)
    }

    @Test
    fun sessionSettingsSurviveANewStoreInstance() {
        // No database is needed here. SessionRepository takes only the data store, which is built
        // by calling the module's method directly.
        SessionRepository(DatabaseModule().provideDataStore(context)).apply {
            saveSessionConfig(1, 1, 0, 1, 0)
            saveFirebaseToken("id-token", "1700000000000")
        }
        // The second repository sits on a store from a new module instance, so both values must
        // come from storage rather than from the first object.
        val again = SessionRepository(DatabaseModule().provideDataStore(context))

        // UserConfig's five arguments are given in the same order as saveSessionConfig's.
        assertEquals(UserConfig(1, 1, 0, 1, 0), again.currentSessionConfig)
        assertEquals("id-token", again.currentFirebaseToken?.token)
    }

    @Test
    fun recordsAPurchaseAndSeesItActive() {
        val billing = BillingDataRepository(
            BillingRemoteDataSource(unused.create(BillingServices::class.java)), PurchaseLocalDataSource(wrapper)
        )
        var seen: PurchaseEntity? = null
        // observeForever registers on the main thread. Its callbacks fire while idleUntil pumps
        // the looper, and seen keeps the latest row.
        billing.localFindPurchaseByNameLiveData("zensazo_no_ads").observeForever { seen = it }
        runOffMain { billing.localAddPurchase(PurchaseEntity(0, null, null, "zensazo_no_ads", 0, null)) }
        // Passes Id 1, and the assertions below expect the observed row to carry Id 1 together
        // with the updated token and active flag.
        runOffMain { billing.localUpdatePurchase(PurchaseEntity(1, "GPA.1", "token", "zensazo_no_ads", 1, "{}")) }
        // Polls until the observed row is active, or until ten seconds have passed.
        idleUntil { seen?.purchaseActive == 1 }

        assertEquals(1, seen!!.Id)
        assertEquals(1, seen!!.purchaseActive)
        assertEquals("token", seen!!.purchaseToken)
    }
}
