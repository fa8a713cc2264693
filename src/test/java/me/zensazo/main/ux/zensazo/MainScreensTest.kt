package me.zensazo.main.ux.zensazo

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.remote.services.signUp.SignUpService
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
import me.zensazo.framework.messagemanager.MessageManager
import me.zensazo.framework.messagemanager.di.MessageManagerModule
import me.zensazo.main.ext.toChatUIList
import me.zensazo.main.ext.toMessageUIList
import me.zensazo.main.ui.base.BaseViewModel
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel
import me.zensazo.messagekit.databinding.OtherTextItemBindingImpl
import me.zensazo.messagekit.model.BroadcastPayload
import me.zensazo.messagekit.model.Payload
import me.zensazo.messagekit.R as KitR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.keystore.AndroidKeyStoreStandIn
import java.util.UUID

/** The main screens' view models over the real repositories, as their factories build them. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var messages: MessageRepository
    private lateinit var contacts: ContactsRepository
    private lateinit var chatRooms: ChatRoomRepository
    private lateinit var users: UserRepository
    private lateinit var session: SessionRepository
    private lateinit var manager: MessageManager

    private val me = UserEntity(id = "0a4e6c1e-5b1d-4a8e-9c1f-2f6d1b7e9a01", displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)
    private val peer = ContactEntity("7b2d9f40-3c5e-4e6a-8b1d-9e0f4a6c2d13", 3, "Grace Hopper", "grace", false)

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        val wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        session = SessionRepository(store)
        users = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(SignUpService::class.java)))
        contacts = ContactsRepository(ContactsLocalDataSource(wrapper))
        chatRooms = ChatRoomRepository(ChatLocalDataSource(wrapper))
        messages = MessageRepository(MessageLocalDataSource(wrapper))
        manager = MessageManagerModule().provideMessageManager(context, contacts, messages, chatRooms, users, session)
        runOffMain { users.saveUser(me) }
    }

    /** The members the view models' factories inject. */
    private fun <T : BaseViewModel> T.injected() = apply {
        userRepository = users; sessionRepository = session; chatRoomRepository = chatRooms; contactsRepository = contacts
    }

    private fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun openAChatAndSend() {
        val chat = MessageViewModel(messages, manager).injected()
        // Send: the screen asks for it, then the service hands the message to the manager
        val event = runOffMain { chat.onSendClicked(); withTimeout(5_000) { chat.getEventChannel().receive() } }
        assertEquals(MessageViewModel.Event.SendMessage, event)
        val payload = Payload(me.displayName, me.userAlias, me.avatar, peer.displayName, peer.nickname, peer.avatar,
            "hello", System.currentTimeMillis(), 0, null)
        runOffMain { manager.enqueueMessage(UUID.randomUUID(), peer.id, payload) }

        val sent = runOffMain { chat.pagedConversation(peer.id, 30, 0) }.toMessageUIList(context)
        assertEquals(listOf("hello"), sent.map { it.message?.message })
        val rooms = runOffMain { ChatViewModel(messages).injected().chatRooms().first() }.toChatUIList(context)
        assertEquals(listOf(peer.id to "hello"), rooms.map { it.conversationId to it.lastMessage })
    }

    @Test
    fun theForumListsAReceivedBroadcast() {
        val forum = ForumViewModel(messages).injected()
        manager.newBroadcastMessageReceived(BroadcastPayload(peer.displayName, peer.nickname, peer.avatar, "hi all", 1_000L), "b1", peer.id)
        val page = runOffMain {
            while (forum.getMessageCounterForConversation("broadcast").first() == 0) Thread.sleep(5)
            forum.pagedConversation("broadcast", 30, 0)
        }.toMessageUIList(context)
        assertEquals(listOf(peer.id), page.map { it.senderId })

        // The row a received message is shown in
        val row = OtherTextItemBindingImpl(null, LayoutInflater.from(context).inflate(KitR.layout.other_text_item, null))
        row.setPayload(page.single())
        row.executePendingBindings()
        assertEquals("hi all", row.messageText.text.toString())
    }

    @Test
    fun blockAndUnblockAContact() {
        val profile = ChatViewModel(messages).injected()
        runOffMain { contacts.createContactUseCase(peer) }
        runOffMain { profile.updateContactBlockedStatus(profile.findContact(peer.id)!!) }
        // Blocking returns before it is stored: the screen follows the contact's flow
        assertTrue(runOffMain { withTimeout(5_000) { profile.getContactFlow(peer.id).first { it?.isBlocked == true } }!!.isBlocked })
        runOffMain { profile.updateContactBlockedStatus(profile.findContact(peer.id)!!) }
        assertFalse(runOffMain { profile.findContact(peer.id)!!.isBlocked })
    }
}
