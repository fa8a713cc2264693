package me.zensazo.main.ux.login

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.zensazo.data.di.ServiceModule
import me.zensazo.data.di.ServiceModule_GetAccountServiceFactory
import me.zensazo.data.di.ServiceModule_GetAuthenticatedClientFactory
import me.zensazo.data.di.ServiceModule_GetSignUpServiceFactory
import me.zensazo.data.interceptors.MyAccountInterceptor
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.AccountRemoteDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.main.R
import me.zensazo.main.inject.AppModule
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel
import me.zensazo.main.ux.login.chooseavatar.RegisterUserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.AppBackend
import stubs.server.ReplacementServer

/** Choose avatar and sign up, from the Google account the login screen hands on, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ChooseAvatarViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ReplacementServer()
    private lateinit var wrapper: MainDatabaseWrapper
    private lateinit var session: SessionRepository

    @Before
    fun setUp() {
        AppBackend().install(server)
        System.setProperty("API_BASE_URL", "http://127.0.0.1:${server.start()}/app/")
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        session = SessionRepository(store)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("API_BASE_URL")
    }

    @Test
    fun aNewUserSignsUpAndMovesOn() {
        val viewModel = viewModel()
        assertTrue(signUp(viewModel, "new-1", "ada_lovelace") is ChooseAvatarViewModel.Event.NavigateToNextPage)
        val user = runOffMain { viewModel.userRepository.getUser() }!!
        assertEquals("ada_lovelace", user.userAlias)
        assertEquals(4, user.avatar)
    }

    @Test
    fun aTakenUsernameShowsItsMessage() {
        signUp(viewModel(), "first-2", "grace_h")
        val event = signUp(viewModel(), "second-2", "grace_h")
        assertEquals(context.getString(R.string.update_account_error_usernameExist), (event as ChooseAvatarViewModel.Event.Error).message)
    }

    private fun viewModel(): ChooseAvatarViewModel {
        val client = ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(ServiceModule(), MyAccountInterceptor(session))
        val accounts = AccountManagementRepository(
            AccountRemoteDataSource(ServiceModule_GetAccountServiceFactory.getAccountService(ServiceModule(), client)),
            UserLocalDataSource(wrapper), ContactsLocalDataSource(wrapper), MessageLocalDataSource(wrapper),
            ChatRoomRepository(ChatLocalDataSource(wrapper)), session
        )
        val gso = AppModule().provideGoogleSignInOptions(context)
        return ChooseAvatarViewModel(FirebaseAuth.getInstance(), accounts, gso, context).apply {
            userRepository = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(ServiceModule_GetSignUpServiceFactory.getSignUpService(ServiceModule(), client)))
            sessionRepository = session
        }
    }

    /** What the login screen hands on for a new Google account (its ID token), then the screen's register with the names and avatar 4. */
    private fun signUp(viewModel: ChooseAvatarViewModel, sub: String, username: String): ChooseAvatarViewModel.Event {
        val googleToken = listOf("""{"alg":"none"}""", """{"sub":"$sub","email":"$sub@example.org","name":"Ada"}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = RegisterUserData(username, "Ada Lovelace", null, googleToken, AvatarList.generate(context)[3], null, "google")
        viewModel.registerProfileOnGoogle(data, activity)
        return runOffMain { withTimeout(10_000) { viewModel.eventChannel.receive() } }
    }

    /** Runs [block] off the main thread while the main looper turns, as the view model's work needs. */
    private fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        val end = System.currentTimeMillis() + 15_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }
}
