package me.zensazo

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import me.zensazo.analytics.AnalyticsManager
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.di.DaggerZensazoComponent
import me.zensazo.di.ZensazoComponentImpl
import me.zensazo.di.ZensazoModule
import me.zensazo.internal.ZensazoManager
import me.zensazo.license.LicenseManager
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.mesh.di.MessagingModule
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.session.di.SessionModule
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.TransportManager
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreStandIn

/** The phone as the SDK needs it: [apiKey] in the manifest, Bluetooth LE and location on, permissions granted. */
fun phoneReady(app: Application, apiKey: UUID) {
    // Installed first, before any crypto store asks for keys.
    AndroidKeyStoreStandIn.install()
    // With the synchronous executor, work runs on the calling thread as soon as it runs.
    WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.run {
        // Keeps any metadata already present and adds the API key under the name the SDK reads.
        metaData = (metaData ?: Bundle()).apply { putString("com.zensazo.sdk.API_KEY", apiKey.toString()) }
    }
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    // Scanning, advertising and connecting need these granted.
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
    )
    // Location and Bluetooth on, with multiple advertisement supported, as the SDK needs for scan
    // and advertise.
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setIsMultipleAdvertisementSupported(true)
}

/** A delegate that keeps each call it gets, by name with its arguments. */
class Heard {
    /**
     * Safe to read while another thread adds to it.
     */
    val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Object methods are answered here, since a null return for hashCode or equals would throw;
     * every other call returns null, which holds only for methods returning Unit or an object.
     */
    val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ZensazoDelegate::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "Heard"
            else -> null.also { calls += method.name to args.orEmpty().toList() }
        }
    } as ZensazoDelegate

    /**
     * Empty when the method was never called; argument lists come in call order.
     */
    fun args(name: String) = calls.filter { it.first == name }.map { it.second }
}

/**
 * One user's phone in a test: its own stores inside the test application, and the SDK's parts as
 * ZensazoComponentImpl joins them, but for the licence check. The check's product stands in its
 * place: the user's client and a licence (its AES key shared by every phone of the test) kept in
 * the phone's store, and the licence's expiry as the check's answer.
 */
internal class Phone(
    app: Application, name: String, val userId: UUID = UUID.randomUUID(), aes: String = "0123456789abcdef0123456789abcdef",
) {
    /**
     * Prefixes each store with the phone's name, so phones share one application but not
     * preferences or databases.
     */
    val context: Context = object : ContextWrapper(app) {
        // Returns this wrapper, so code that asks for the application context keeps the prefixes.
        override fun getApplicationContext(): Context = this
        override fun getSharedPreferences(file: String, mode: Int) = super.getSharedPreferences("$name-$file", mode)
        override fun getDatabasePath(file: String): File = super.getDatabasePath("$name-$file")
    }
    private val graph = DaggerZensazoComponent.builder().zensazoModule(ZensazoModule(context)).build() as ZensazoComponentImpl
    val crypto = graph.cryptoManager.get() as CryptoManager
    val presence = graph.presenceManager.get() as PresenceManager
    val transactions = graph.transactionManager.get() as TransactionManager
    val heard = Heard()
    /**
     * Thirty days on: 30 × 86,400,000 ms.
     */
    private val expiry = Date(System.currentTimeMillis() + 30L * 86_400_000)
    private val licensed = object : LicenseManager {
        // Every check stores the client and the licence again before answering with the expiry.
        override fun validateLicense(zensazoUserId: UUID?, zensazoApiKey: UUID) = Result.success(expiry).also {
            val now = "2024-01-01T00:00:00.000Z"
            crypto.saveZensazoClient(ZensazoClient(userId, now, now))
            crypto.saveZensazoLicense(ZensazoLicense(aes, intArrayOf(), intArrayOf()))
        }
        override fun isLicenseValid() = true
        override fun getExpirationDate() = expiry
    }
    private val scope = graph.ioCoroutineScope.get() as CoroutineScope
    private val analytics = graph.analyticsManager.get() as AnalyticsManager
    private val logger = graph.zensazoLogger.get() as ZensazoLoggerManager

    val messages = MessagingModule().provideMessagingManager(crypto, analytics, presence, transactions, scope) as MessageManagerImpl

    /** The SDK of this phone, as the facade hands on to it. */
    val sdk = ZensazoManager().also {
        // The session manager gets licensed in place of the graph's licence check.
        it.sessionManager = SessionModule().provideSessionManager(
            context, crypto, licensed, graph.transportManager.get() as TransportManager, messages, analytics, logger, scope,
        )
        it.loggerManager = logger
        it.scope = scope
    }
}
