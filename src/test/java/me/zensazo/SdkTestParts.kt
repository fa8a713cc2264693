package me.zensazo

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import me.zensazo.crypto.CryptoManager
import java.util.UUID
import me.zensazo.crypto.di.CryptoModule
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.di.Injector
import me.zensazo.di.ZensazoComponentImpl
import me.zensazo.network.JsonConfig
import me.zensazo.network.PublicRepositoryManager
import me.zensazo.network.model.request.RegistrationRequest
import org.robolectric.Shadows.shadowOf
import stubs.server.ReplacementServer
import stubs.server.SdkBackend
import stubs.server.installSdkBackend

/** A crypto manager over the context's stores, joined as CryptoModule joins it. */
fun cryptoManager(context: Context): CryptoManager = CryptoModule().run {
    val database = provideZensazoDatabase(context)
    val sessionStore = provideZensazoSessionStore(provideSecureDataStore(context))
    provideCryptoManager(
        provideSignalCryptoService(context, Json(builderAction = JsonConfig), database, sessionStore),
        sessionStore, database, provideSecureAnalyticsStore(database), provideMeshMessageStore(database),
    )
}

/** Room refuses the main thread, which is the test's. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** The replacement server with the SDK's backend on this machine, and the SDK's base URL setting pointing at it. */
fun startSdkBackend(): Pair<ReplacementServer, SdkBackend> {
    val server = ReplacementServer()
    val backend = server.installSdkBackend()
    // Takes the port start() returns and sets the property for the whole JVM, so it stays until
    // set again.
    System.setProperty("zensazo.sdk.baseUrl", "http://127.0.0.1:${server.start()}/")
    return server to backend
}

/** The SDK's client [userId], registered before and holding its service token: a start then asks only for the licence. */
fun registeredBefore(context: Context, userId: UUID) {
    // Needs the SDK initialised first, since the component comes from Injector.
    val graph = Injector.getZensazoComponent() as ZensazoComponentImpl
    val now = "2024-01-01T00:00:00.000Z"
    val token = runBlocking {
        (graph.publicRepositoryManager.get() as PublicRepositoryManager)
            .authenticationService(RegistrationRequest("hash", userId, 0, context.packageName, now, "1.2.0"))
    }.body()!!.response!!
    (graph.cryptoManager.get() as CryptoManager).apply {
        saveZensazoClient(ZensazoClient(userId, now, now))
        saveServiceCredential(token.token, token.timestamp)
    }
}

/** Runs the main looper until [done], for up to ten seconds. */
fun eventually(done: () -> Boolean) {
    // Ten seconds from now.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idles first, so done sees the work queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Throws IllegalStateException with "timed out" once the ten seconds are up.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
