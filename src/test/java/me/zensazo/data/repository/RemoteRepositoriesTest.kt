/*
 * Runs the remote side of the user, account and billing repositories over HTTP against a
 * ReplacementServer on the loopback address, with AppBackend's routes installed before it starts.
 * Each repository is given the OkHttpClient built in setUp with MyAccountInterceptor over the
 * shared SessionRepository, or a client derived from it. So a test stores a token naming a user
 * (actAs) and then calls the repository as that user. API_BASE_URL is set as a system property in
 * setUp and cleared after each test, when the server is also stopped.
 */
package me.zensazo.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Base64
import kotlinx.coroutines.runBlocking
import me.zensazo.data.di.ServiceModule
import me.zensazo.data.di.ServiceModule_GetAccountServiceFactory
import me.zensazo.data.di.ServiceModule_GetAuthenticatedClientFactory
import me.zensazo.data.di.ServiceModule_GetBillingServicesFactory
import me.zensazo.data.di.ServiceModule_GetSignUpServiceFactory
import me.zensazo.data.ext.toUser
import me.zensazo.data.interceptors.MyAccountInterceptor
import me.zensazo.data.local.ChatLocalDataSource
import me.zensazo.data.local.ContactsLocalDataSource
import me.zensazo.data.local.MessageLocalDataSource
import me.zensazo.data.local.PurchaseLocalDataSource
import me.zensazo.data.local.UserLocalDataSource
import me.zensazo.data.remote.AccountRemoteDataSource
import me.zensazo.data.remote.BillingRemoteDataSource
import me.zensazo.data.remote.UserRemoteDataSource
import me.zensazo.data.remote.services.billing.request.SubscriptionRequest
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import me.zensazo.framework.databasemanager.entities.user.UserEntity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.AppBackend
import stubs.server.ReplacementServer

/** The repositories' remote side against the replacement backend, started on this machine. */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A new server is created for each test instance, and a new AppBackend installs its routes in
     * setUp, so every test starts from a freshly set up backend.
     */
    private val server = ReplacementServer()
    private lateinit var wrapper: MainDatabaseWrapper
    private lateinit var session: SessionRepository
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        // Routes are installed before start. start returns the port that goes into the base URL.
        AppBackend().install(server)
        // The trailing slash keeps Retrofit's relative paths under /app/.
        System.setProperty("API_BASE_URL", "http://127.0.0.1:${server.start()}/app/")
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        // The interceptor below gets this same session, so a token saved through it is used by the
        // next request.
        session = SessionRepository(store)
        client = ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(ServiceModule(), MyAccountInterceptor(session))
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the property does not leak into other test classes running in the same JVM.
        System.clearProperty("API_BASE_URL")
    }

    /**
     * Takes a client parameter so that one test can pass a copy of the client that records
     * outgoing headers.
     */
    private fun users(http: OkHttpClient = client) = UserRepository(
        UserLocalDataSource(wrapper), UserRemoteDataSource(ServiceModule_GetSignUpServiceFactory.getSignUpService(ServiceModule(), http))
    )

    /**
     * Built fresh on each call, but over the same wrapper and session, so state carries across
     * calls within a test.
     */
    private fun accounts() = AccountManagementRepository(
        AccountRemoteDataSource(ServiceModule_GetAccountServiceFactory.getAccountService(ServiceModule(), client)),
        UserLocalDataSource(wrapper), ContactsLocalDataSource(wrapper), MessageLocalDataSource(wrapper),
        ChatRoomRepository(ChatLocalDataSource(wrapper)), session
    )

    /** A Firebase ID token's form: a JWT naming the user, unsigned. */
    private fun idToken(uid: String, expiresAt: Long = System.currentTimeMillis() / 1000 + 3600) =
        listOf("""{"alg":"none"}""", """{"user_id":"$uid","email":"$uid@example.org","exp":$expiresAt}""", "")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /**
     * The timestamp saved with the token is the current time in milliseconds, as a string.
     */
    private fun actAs(uid: String) = session.saveFirebaseToken(idToken(uid), System.currentTimeMillis().toString())

    private fun newUser(uid: String, username: String) = UserEntity(
        id = uid, firebaseUId = uid, displayName = "Ada Lovelace", userAlias = username, avatar = 4,
        versionApp = "4.0.0", pushNotificationToken = "push-$uid"
    )

    /**
     * Switches the session to uid before signing up, so later calls in the same test act as
     * whoever signed up last.
     */
    private fun signUp(uid: String, username: String) = runBlocking {
        actAs(uid)
        users().signUpOnServer(newUser(uid, username))
    }

    @Test
    fun signsUpThenSignsInAndOut() = runBlocking {
        val signUp = signUp("u1", "ada_l")
        assertEquals(200, signUp.code())
        // The alias sent at sign-up comes back in the response body and survives toUser.
        assertEquals("ada_l", signUp.body()!!.response!!.toUser().userAlias)

        val signIn = users().signInOnServer(UserEntity(id = "u1"))
        assertEquals(200, signIn.code())
        // Sign-in returns the email taken from the token's payload, and the avatar as the string
        // "4".
        assertEquals("u1@example.org", signIn.body()!!.response!!.email)
        assertEquals("4", signIn.body()!!.response!!.avatar)
        assertEquals(200, users().logoutFromServer().code())
    }

    @Test
    fun aTakenUsernameIsRefusedAndAnUnknownUserIsNotFound() = runBlocking {
        signUp("u1", "ada_l")

        // ADA_L differs from ada_l only in case, yet the backend answers 409.
        assertEquals(409, signUp("u2", "ADA_L").code())
        // The session now names u2, but u2's sign-up was refused, so sign-in finds no such user.
        assertEquals(404, users().signInOnServer(UserEntity(id = "u2")).code())
    }

    @Test
    fun updatesTheAccountUnlessTheUsernameIsInvalidOrTaken() = runBlocking {
        // u1 signs up last, so the session token names u1 for the updates below.
        signUp("u2", "grace_h")
        signUp("u1", "ada_l")
        val user = newUser("u1", "ada_l").apply { displayName = "Ada King" }

        // The three copies hit three different outcomes. An alias with a space gets 400. grace_h
        // is owned by u2 and gets 409. Only the third copy is accepted.
        assertEquals(400, accounts().updateAccount(user.copy(userAlias = "ada king")).code())
        assertEquals(409, accounts().updateAccount(user.copy(userAlias = "grace_h")).code())
        assertEquals(200, accounts().updateAccount(user.copy(userAlias = "countess", avatar = 7)).code())
        // All three copies carry the changed display name. Signing in returns the accepted record,
        // with alias countess and avatar 7 as a string.
        val signedIn = users().signInOnServer(user).body()!!.response!!
        assertEquals(listOf("Ada King", "countess", "7"), listOf(signedIn.displayName, signedIn.alias, signedIn.avatar))
    }

    @Test
    fun keepsAndReturnsThePurchaseReceipt() = runBlocking {
        signUp("u1", "ada_l")
        val billing = BillingDataRepository(
            BillingRemoteDataSource(ServiceModule_GetBillingServicesFactory.getBillingServices(ServiceModule(), client)),
            PurchaseLocalDataSource(wrapper)
        )

        // The receipt is stored for the session's user, u1, and getSubscriptionTicket reads the
        // same user's receipt back.
        assertEquals(200, billing.saveSubscriptionTicket(SubscriptionRequest("GPA.1", "purchase-token", "{}")).code())
        val receipt = billing.getSubscriptionTicket()
        assertEquals(200, receipt.code())
        assertEquals("purchase-token", receipt.body()!!.response!!.purchaseToken)
    }

    @Test
    fun theInterceptorSendsTheSessionTokenAndRetriesOnceOn401() = runBlocking {
        val sent = mutableListOf<String?>()
        // The recording interceptor notes the Authorization header of every request that reaches
        // the network, so a retried call leaves a second entry.
        val watched = client.newBuilder().addNetworkInterceptor { sent += it.request().header("Authorization"); it.proceed(it.request()) }.build()
        signUp("u1", "ada_l")
        // The token that actAs saved during signUp, which the interceptor should send.
        val token = session.currentFirebaseToken!!.token

        assertEquals(200, users(watched).signInOnServer(UserEntity(id = "u1")).code())
        // A successful call sends exactly one request, so no retry happens on 200.
        assertEquals(listOf("Bearer $token"), sent)

        sent.clear()
        // exp is a minute in the past.
        val expired = idToken("u1", expiresAt = System.currentTimeMillis() / 1000 - 60)
        session.saveFirebaseToken(expired, "0")
        // Nobody is signed in to Firebase here, so the refresh finds no new token and the retry is refused too.
        assertEquals(401, users(watched).logoutFromServer().code())
        // The expired token is sent exactly twice, once on the first attempt and once on the
        // single retry, with no third request.
        assertEquals(listOf("Bearer $expired", "Bearer $expired"), sent)
    }
}
