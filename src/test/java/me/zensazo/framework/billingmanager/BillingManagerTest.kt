/*
 * Checks the billing manager as BillingManagerModule builds it, over a purchase repository on the
 * local database and a session repository on the same data store. Under Robolectric nothing
 * answers the billing client, so the first test expects the manager to report itself unavailable
 * and to record neither a purchase state nor a price. The second test hands a purchase straight to
 * BillingResponseAdapter, as a purchase query response, and polls until the manager has settled on
 * an answer.
 */
package me.zensazo.framework.billingmanager

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import me.zensazo.data.local.PurchaseLocalDataSource
import me.zensazo.data.remote.BillingRemoteDataSource
import me.zensazo.data.remote.services.billing.BillingServices
import me.zensazo.data.repository.BillingDataRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.billingmanager.di.BillingManagerModule
import me.zensazo.framework.billingmanager.di.BillingManagerModule_ProvideBillingManagerFactory
import me.zensazo.framework.billingmanager.internal.BillingManagerImpl
import me.zensazo.framework.billingmanager.internal.BillingResponseAdapter
import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.di.DatabaseModule
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var session: SessionRepository
    private lateinit var purchases: BillingDataRepository
    private lateinit var billing: BillingManager

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        val module = DatabaseModule()
        val store = DatabaseModule_ProvideDataStoreFactory.provideDataStore(module, context)
        val wrapper = MainDatabaseWrapper(context, DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(module, store))
        session = SessionRepository(store)
        // Not reached: nothing here is paid, so no receipt is sent.
        val backend = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(BillingServices::class.java)
        // The remote data source is built on the Retrofit service above, which these tests never
        // reach.
        purchases = BillingDataRepository(BillingRemoteDataSource(backend), PurchaseLocalDataSource(wrapper))
        // The static factory method calls the module directly, giving the same wiring the app
        // graph would.
        billing = BillingManagerModule_ProvideBillingManagerFactory.provideBillingManager(BillingManagerModule(), context, purchases, session)
    }

    /**
     * Always pumps the main looper for the full period, since the billing tests have no single
     * condition to stop on.
     */
    private fun idle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun withNoStoreBillingIsUnavailableAndNothingIsPaid() {
        // Callbacks from the connection attempt run on the main looper, so idle lets them settle
        // before the purchase call.
        billing.startBillingManager()
        idle()
        // A set-up Activity is passed because the purchase flow is launched from one.
        billing.purchaseZensazoPremium(Robolectric.buildActivity(Activity::class.java).setup().get())
        billing.validateIfPurchaseIsRegistered()
        idle()

        assertFalse(billing.billingManagerStatus)
        // The purchase state stays null when no purchase was ever reported.
        assertNull(runBlocking { billing.zensazoPremiumIsPurchased() })
        // No premium price was stored in the session, since no product details arrived.
        assertNull(session.bfPremiumPrice)
    }

    @Test
    fun aPurchaseTheStoreReportsCountsOnlyOnceItsSignatureVerifies() {
        val json = """{"orderId":"GPA.1","productId":"zensazo_no_ads","purchaseState":0,"purchaseToken":"token"}"""
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // The adapter takes the implementation class, so the manager is cast. The OK response code
        // lets the purchase list through to signature checking.
        BillingResponseAdapter(billing as BillingManagerImpl).onQueryPurchasesResponse(ok, listOf(Purchase(json, "c2lnbmF0dXJl")))
        val end = System.currentTimeMillis() + 10_000
        // Polls in 20 ms idle steps, for at most ten seconds, until the purchase state is no
        // longer null.
        while (runBlocking { billing.zensazoPremiumIsPurchased() } == null && System.currentTimeMillis() < end) idle(20)

        // The store's key is not in the tree, so the signature can't verify: not paid.
        assertEquals(false, runBlocking { billing.zensazoPremiumIsPurchased() })
    }
}
