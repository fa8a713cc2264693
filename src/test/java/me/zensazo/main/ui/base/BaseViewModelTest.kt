/*
 * Builds a BaseViewModel by hand from the generated module factories, with the backend client
 * pointed at a replacement server. It signs Firebase in with a Google credential, stores a user
 * and a contact, then calls closeSession. The test expects closeSession to clear the local user,
 * the contact and the Firebase sign-in. All suspending work goes through runOffMain, which runs it
 * on a worker thread while the test itself drives the main looper.
 */
package me.zensazo.main.ui.base

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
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
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.contacts.ContactEntity
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.inject.AppModule
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.AppBackend
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ReplacementServer()

    /**
     * After each test the server is stopped and API_BASE_URL cleared, so a later test in the same
     * JVM does not pick up this test's port.
     */
    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("API_BASE_URL")
    }

    @Test
    fun closingTheSessionForgetsTheUserOnThisDevice() {
        AppBackend().install(server)
        // start() returns the chosen port. The property is set before any client below is built.
        System.setProperty("API_BASE_URL", "http://127.0.0.1:${server.start()}/app/")
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        val wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        // The interceptor's SessionRepository and the view model's one are separate instances over
        // the same data store, so both read the same stored session.
        val client = ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(ServiceModule(), MyAccountInterceptor(SessionRepository(store)))
        // An anonymous subclass gives an instance of the base class. Its repositories and sign-in
        // options are assigned here in place of injection.
        val viewModel = object : BaseViewModel() {}.apply {
            userRepository = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(ServiceModule_GetSignUpServiceFactory.getSignUpService(ServiceModule(), client)))
            sessionRepository = SessionRepository(store)
            contactsRepository = ContactsRepository(ContactsLocalDataSource(wrapper))
            chatRoomRepository = ChatRoomRepository(ChatLocalDataSource(wrapper))
            gso = AppModule().provideGoogleSignInOptions(context)
        }
        // A Google ID token's form: the account in `sub`, unsigned.
        val googleToken = listOf("""{"alg":"none"}""", """{"sub":"g1","email":"ada@example.org","name":"Ada"}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(googleToken, null))

        // Seeding and closeSession run in one block, so the close runs only after the user and
        // contact are saved.
        runOffMain {
            viewModel.userRepository.saveUser(UserEntity(id = "g1", displayName = "Ada", userAlias = "ada_l", avatar = 4))
            viewModel.contactsRepository.createContactUseCase(ContactEntity("c1", 3, "Grace Hopper", "grace"))
            viewModel.closeSession(context)
        }

        // The reads run in a second block, after closeSession's work has finished. Both lookups
        // must return null.
        runOffMain {
            assertNull(viewModel.getUserData())
            assertNull(viewModel.findContact("c1"))
        }
        // Checked last, after both blocks have completed.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /** Runs [block] off the main thread while the main looper turns, as the MainScope work needs. */
    private fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        // async on Dispatchers.IO starts the block at once on a worker thread, which leaves this
        // thread free to turn the looper.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        // Ten seconds is a ceiling. After it the loop stops turning the looper, and the await
        // below simply blocks until the block ends or throws.
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main looper. Without it, work the block posts to
            // the main thread would not run, and the block could wait forever.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // await rethrows the block's exception, so a failed assertion inside runOffMain fails the
        // test.
        return runBlocking { result.await() }
    }
}
