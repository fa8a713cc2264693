package me.zensazo.main.ux.removeads

import android.app.Activity
import kotlinx.coroutines.runBlocking
import me.zensazo.framework.billingmanager.di.BillingManagerModule
import me.zensazo.framework.billingmanager.di.BillingManagerModule_ProvideBillingManagerFactory
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity
import me.zensazo.main.R
import me.zensazo.main.ux.ScreensTestParts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With no store on this machine the billing library answers unavailable: the price is the fallback and nothing is paid. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    @Test
    fun showsThePriceAndStaysUnpaid() {
        val parts = ScreensTestParts()
        val billing = BillingManagerModule_ProvideBillingManagerFactory.provideBillingManager(BillingManagerModule(), parts.context, parts.purchases, parts.session)
        val viewModel = parts.inject(RemoveAdsViewModel(billing))
        var purchase: PurchaseEntity? = null
        var observed = false
        viewModel.verifyAdsSubscription().observeForever { purchase = it; observed = true }
        billing.startBillingManager()

        assertEquals("Remove ads for \$0.99 USD", parts.context.getString(R.string.remove_ads_button, viewModel.getBFPremiumPrice()))
        viewModel.purchaseRemoveAdsSubscription(Robolectric.buildActivity(Activity::class.java).setup().get())
        val end = System.currentTimeMillis() + 1_000
        parts.idleUntil { System.currentTimeMillis() > end }

        assertEquals(true, observed)
        assertNull(purchase)
        assertFalse(billing.billingManagerStatus)
        assertNull(runBlocking { billing.zensazoPremiumIsPurchased() })
    }
}
