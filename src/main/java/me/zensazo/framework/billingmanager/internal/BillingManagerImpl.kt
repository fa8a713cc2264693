/*
 * startBillingManager opens the store connection, and onBillingSetupFinished then fires the price
 * query and the purchase query. Both queries report to responseAdapter, while purchases made
 * through the purchase flow arrive at onPurchasesUpdated. The companion functions take the
 * instance explicitly and write into its productDetails and the session repository's price. They
 * also launch registerPurchases on the class's own IO scope, which ends in recordPurchase.
 * purchaseZensazoPremium works only after the connection is up and the price result has stored
 * productDetails.
 */
package me.zensazo.framework.billingmanager.internal

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.zensazo.data.remote.services.billing.request.SubscriptionRequest
import me.zensazo.data.repository.BillingDataRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.billingmanager.BillingManager
import me.zensazo.framework.billingmanager.utils.ZensazoBillingSecurity
import me.zensazo.framework.billingmanager.utils.ZensazoProducts
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity
import me.zensazo.framework.databasemanager.models.ZensazoPremiumPrice
import timber.log.Timber

/**
 * Values stored in PurchaseEntity's purchase_active column; zensazoPremiumIsPurchased compares
 * against ITEM_PURCHASED only.
 */
internal const val ITEM_NOT_PURCHASED = 0
internal const val ITEM_PURCHASED = 1

/**
 * Google Play Billing for the one product, the "zensazo_no_ads" subscription: connects, keeps its
 * price for the screens, buys it, verifies each purchase's signature, registers the receipt with
 * the app's backend and records the purchase as PurchaseEntity "zensazo_no_ads" (purchase_active
 * ITEM_PURCHASED or ITEM_NOT_PURCHASED). Where the store can't be reached, the connection answers
 * unavailable and nothing is queried or recorded.
 */
internal class BillingManagerImpl(
    private val context: Context,
    private val billingDataRepository: BillingDataRepository,
    private val sessionRepository: SessionRepository
) : BillingManager, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Has its own SupervisorJob, so one failed registration doesn't cancel others; no call in this
     * class cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Receives the results of both the purchase query and the product details query.
     */
    private val responseAdapter = BillingResponseAdapter(this)

    /**
     * Registering this object as listener routes purchase-flow results to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * The store's public key, which verifies each purchase's signature; its source is not in this
     * tree, so no purchase verifies.
     */
    private val base64PublicKey: String? = null

    /**
     * Set only by onSubscriptionPriceResult; it stays null until a successful price query.
     */
    private var productDetails: ProductDetails? = null

    /**
     * True once connected to the store.
     */
    override var billingManagerStatus = false
        /**
         * Only the setup and disconnect callbacks change it.
         */
        private set

    override fun startBillingManager() {
        // Skipped when already ready; the result arrives later at onBillingSetupFinished.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        billingManagerStatus = billingResult.responseCode == BillingResponseCode.OK
        Timber.d("Billing setup finished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Both queries are asynchronous and are only sent on a successful setup, so a failed setup
        // leaves the price and the stored purchase as they were.
        if (billingManagerStatus) {
            saveSubscriptionLocalPrice()
            validateIfPurchaseIsRegistered()
        }
    }

    override fun onBillingServiceDisconnected() {
        // Nothing here reconnects; status stays false until startBillingManager is called again.
        billingManagerStatus = false
    }

    override fun validateIfPurchaseIsRegistered() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build(), responseAdapter
        )
    }

    override fun saveSubscriptionLocalPrice() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(ZensazoProducts.NO_ADS)
            .setProductType(ProductType.SUBS)
            .build()
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build(), responseAdapter
        )
    }

    override fun purchaseZensazoPremium(activity: Activity) {
        val details = productDetails
        // Uses the first offer's token, the same offer whose price onSubscriptionPriceResult
        // keeps.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (!billingManagerStatus || details == null || offerToken == null) {
            Timber.d("The store has no ${ZensazoProducts.NO_ADS} to sell")
            return
        }
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build())
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A null list becomes empty, so registerPurchases finds nothing and records
        // ITEM_NOT_PURCHASED.
        if (billingResult.responseCode == BillingResponseCode.OK) onPendingTransactionsResult(this, billingResult, purchases.orEmpty())
    }

    /**
     * Null while no purchase has been recorded.
     */
    override suspend fun zensazoPremiumIsPurchased(): Boolean? =
        billingDataRepository.localFindPurchaseByName(ZensazoProducts.NO_ADS)?.let { it.purchaseActive == ITEM_PURCHASED }

    /**
     * A purchase counts once bought and its signature verified; then it is acknowledged and its
     * receipt registered with the app's backend.
     */
    private suspend fun registerPurchases(purchases: List<Purchase>) {
        // Pending purchases don't match; for example, a list holding only a PENDING purchase of
        // the product leads to ITEM_NOT_PURCHASED.
        val purchase = purchases.firstOrNull {
            ZensazoProducts.NO_ADS in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        if (purchase == null) {
            recordPurchase(null, ITEM_NOT_PURCHASED)
            return
        }
        // verifyPurchase returns a Kotlin Result. On failure the purchase's data is still stored,
        // but the row is marked not purchased.
        ZensazoBillingSecurity.verifyPurchase(base64PublicKey, purchase.originalJson, purchase.signature)
            .onFailure {
                Timber.d("Purchase not verified: ${it.message}")
                recordPurchase(purchase, ITEM_NOT_PURCHASED)
            }
            .onSuccess {
                // Acknowledges only once; the callback just logs, and recording goes ahead without
                // waiting for it.
                if (!purchase.isAcknowledged) {
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { Timber.d("Purchase acknowledged: ${it.responseCode}") }
                }
                // A failure on the backend call is logged and swallowed, so the local record is
                // still written.
                runCatching {
                    billingDataRepository.saveSubscriptionTicket(
                        SubscriptionRequest(purchase.orderId.orEmpty(), purchase.purchaseToken, purchase.originalJson)
                    )
                }.onSuccess { Timber.d("Receipt registered: ${it.code()}") }.onFailure { Timber.d(it) }
                recordPurchase(purchase, ITEM_PURCHASED)
            }
    }

    /**
     * One row for the product, replaced in place.
     */
    private suspend fun recordPurchase(purchase: Purchase?, active: Int) {
        // Reads the existing row to reuse its Id, with 0 when there is none.
        val stored = billingDataRepository.localFindPurchaseByName(ZensazoProducts.NO_ADS)
        // Fields missing from the purchase keep their stored values. For example,
        // recordPurchase(null, ITEM_NOT_PURCHASED) keeps the old order, token and data but sets
        // active to 0.
        billingDataRepository.localAddPurchase(
            PurchaseEntity(
                stored?.Id ?: 0,
                purchase?.orderId ?: stored?.purchaseTicket,
                purchase?.purchaseToken ?: stored?.purchaseToken,
                ZensazoProducts.NO_ADS,
                active,
                purchase?.originalJson ?: stored?.purchaseData
            )
        )
    }

    companion object {

        @JvmStatic
        fun onPendingTransactionsResult(billingManager: BillingManagerImpl, billingResult: BillingResult, purchases: List<Purchase>) {
            if (billingResult.responseCode != BillingResponseCode.OK) return
            // Registration suspends on repository calls, so it runs on the instance's IO scope
            // instead of the caller's thread.
            billingManager.scope.launch { billingManager.registerPurchases(purchases) }
        }

        /**
         * The price kept is the subscription's base price, its last pricing phase, as "$0.99 USD".
         */
        @JvmStatic
        fun onSubscriptionPriceResult(billingManager: BillingManagerImpl, billingResult: BillingResult, productDetails: List<ProductDetails>) {
            // Results other than OK leave the cached details and the saved price untouched.
            if (billingResult.responseCode != BillingResponseCode.OK) return
            val details = productDetails.firstOrNull { it.productId == ZensazoProducts.NO_ADS } ?: return
            // Details are cached even when no price can be read below, so purchasing can still
            // find an offer.
            billingManager.productDetails = details
            // With a free trial phase followed by the paid phase, lastOrNull picks the paid phase.
            details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let {
                billingManager.sessionRepository.bfPremiumPrice = ZensazoPremiumPrice("${it.formattedPrice} ${it.priceCurrencyCode}")
            }
        }
    }
}
