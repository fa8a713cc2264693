/*
 * Builds the app's data layer by hand from the generated module factories. One data store and one
 * database wrapper are shared by every repository, and those repositories are set into view models
 * the same way the generated members injector does. launch saves a user and starts the app through
 * StartCommand, then keeps the resulting ZensazoActivity; view, click, destination and texts read
 * and act on it. All waiting goes through idleUntil, which turns the main looper in small steps
 * for at most ten seconds.
 */
package me.zensazo.main.ux

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.zensazo.data.di.ServiceModule
import me.zensazo.data.di.ServiceModule_GetAccountServiceFactory
import me.zensazo.data.di.ServiceModule_GetAuthenticatedClientFactory
import me.zensazo.data.di.ServiceModule_GetBillingServicesFactory
import me.zensazo.data.di.ServiceModule_GetSignUpServiceFactory
import me.zensazo.data.interceptors.MyAccountInterceptor
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.PurchaseLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.AccountRemoteDataSource
import me.zensazo.data.remote.BillingRemoteDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.repository.AccountManagementRepository
import me.zensazo.data.repository.BillingDataRepository
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import me.zensazo.main.R
import me.zensazo.main.StartCommand
import me.zensazo.main.ui.base.BaseViewModel
import me.zensazo.main.ux.zensazo.ZensazoActivity
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

/** The id of the user the screens tests store. */
const val ME = "0a4e6c1e-5b1d-4a8e-9c1f-2f6d1b7e9a01"

/**
 * The data layer as the Hilt graph builds it, and the app started over it ([launch]) with its
 * screens to click. [apiBaseUrl] is the replacement backend, when a test runs one; without it the
 * backend is never called.
 */
class ScreensTestParts(apiBaseUrl: String? = null) {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Fields initialize in order, so AndroidKeyStoreStandIn is installed and API_BASE_URL set
     * before the data store, and every field after it, is built.
     */
    private val store = run {
        AndroidKeyStoreStandIn.install()
        // With no base URL, the property keeps whatever value it already had.
        apiBaseUrl?.let { System.setProperty("API_BASE_URL", it) }
        DatabaseModule_ProvideDataStoreFactory.provideDataStore(DatabaseModule(), context)
    }
    val session = SessionRepository(store)
    /**
     * A fresh DatabaseModule, but the key manager is built over the same store as session.
     */
    val wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(DatabaseModule(), store))
    /**
     * The client's interceptor gets the same session repository that actAs writes the token to.
     */
    private val client = ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(ServiceModule(), MyAccountInterceptor(session))
    val users = UserRepository(UserLocalDataSource(wrapper), UserRemoteDataSource(ServiceModule_GetSignUpServiceFactory.getSignUpService(ServiceModule(), client)))
    val contacts = ContactsRepository(ContactsLocalDataSource(wrapper))
    val chatRooms = ChatRoomRepository(ChatLocalDataSource(wrapper))
    val purchases = BillingDataRepository(
        BillingRemoteDataSource(ServiceModule_GetBillingServicesFactory.getBillingServices(ServiceModule(), client)), PurchaseLocalDataSource(wrapper)
    )
    /**
     * The account repository reads through new data sources over the same wrapper, and shares the
     * same chatRooms and session instances.
     */
    val accounts = AccountManagementRepository(
        AccountRemoteDataSource(ServiceModule_GetAccountServiceFactory.getAccountService(ServiceModule(), client)),
        UserLocalDataSource(wrapper), ContactsLocalDataSource(wrapper), MessageLocalDataSource(wrapper), chatRooms, session
    )

    /** Sets the base members as the view models' generated factories do. */
    fun <T : BaseViewModel> inject(viewModel: T): T = viewModel.also {
        // Each base member gets the shared instance built above; the sign-in options are the
        // default sign-in ones, not the app module's.
        BaseViewModel_MembersInjector.injectPurchaseRepository(it, purchases)
        BaseViewModel_MembersInjector.injectUserRepository(it, users)
        BaseViewModel_MembersInjector.injectSessionRepository(it, session)
        BaseViewModel_MembersInjector.injectChatRoomRepository(it, chatRooms)
        BaseViewModel_MembersInjector.injectContactsRepository(it, contacts)
        BaseViewModel_MembersInjector.injectGso(it, GoogleSignInOptions.DEFAULT_SIGN_IN)
    }

    /** Signs the backend's caller in as [uid]: a Firebase ID token's form, unsigned. */
    fun actAs(uid: String) = session.saveFirebaseToken(
        listOf("""{"alg":"none"}""", """{"user_id":"$uid","email":"$uid@example.org","exp":${System.currentTimeMillis() / 1000 + 3600}}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) },
        System.currentTimeMillis().toString()
    )

    /** Runs [block] off the main thread while the main looper turns, as viewModelScope needs. */
    fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T {
        // Same pattern as idleUntil's loop: the block runs on a worker thread while this thread
        // turns the looper.
        val result = CoroutineScope(Dispatchers.IO).async(block = block)
        // Returns after ten seconds even if the block is unfinished; the await below then blocks
        // on its own.
        idleUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    /**
     * Set only by launch. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var activity: ZensazoActivity

    /** Starts the app as Android does with [user] stored: the main screen it hands on to. */
    fun launch(user: UserEntity = UserEntity(id = ME, displayName = "Ada Lovelace", userAlias = "ada_l", avatar = 4)) {
        // The user is saved before the start, so the launcher hands on to the main screen.
        runOffMain { users.saveUser(user) }
        // The cast throws ClassCastException if the start lands elsewhere, e.g. on onboarding when
        // no user is stored.
        activity = StartCommand.launch(context as Application) as ZensazoActivity
    }

    /**
     * `!!` throws if no view with that id is in the activity's hierarchy.
     */
    fun <V : View> view(id: Int): V = activity.findViewById<V>(id)!!

    /**
     * Every click is followed by the default 500 ms settle.
     */
    fun click(id: Int) = view<View>(id).performClick().also { settle() }

    /**
     * Null when the zensazo nav host has no current destination.
     */
    val destination get() = (activity.supportFragmentManager.findFragmentById(R.id.zensazoNavHostFragment) as NavHostFragment)
        .navController.currentDestination?.id

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).map(view::getChildAt).filter { it.isShown }.flatMap(::texts)
        else -> emptyList()
    }

    /** Lets the screens' work run for a while. */
    fun settle(millis: Long = 500) = (System.currentTimeMillis() + millis).let { end -> idleUntil { System.currentTimeMillis() > end } }

    /**
     * done() is checked before each step, so an already-true condition returns at once. After ten
     * seconds it returns without throwing, so a caller sees a timeout only through its own
     * assertion.
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 5 ms and runs the tasks due, so delayed posts
            // come due. The 5 ms sleep gives background threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            Thread.sleep(5)
        }
    }
}
