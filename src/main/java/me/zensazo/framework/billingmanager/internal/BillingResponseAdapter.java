/*
 * Lets one object act as both the purchases-query listener and the product-details-query listener
 * for Play Billing. Each callback goes to a different static handler, with the stored manager
 * passed as the first argument. The adapter keeps no state beyond that reference.
 */
package me.zensazo.framework.billingmanager.internal;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Forwards Play Billing query callbacks to {@link BillingManagerImpl}.
 */
public final class BillingResponseAdapter implements PurchasesResponseListener, ProductDetailsResponseListener {

    /**
     * Passed explicitly to each static handler, which is how the query results reach this
     * particular manager instance.
     */
    public final BillingManagerImpl billingManager;

    public BillingResponseAdapter(BillingManagerImpl billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult,
                                               List<Purchase> purchases) {
        // The result and list are forwarded unchanged; no response code is checked here, so the
        // handler sees failures as well as successes.
        BillingManagerImpl.onPendingTransactionsResult(
                billingManager,
                billingResult,
                purchases
        );
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult,
                                               List<ProductDetails> productDetails) {
        BillingManagerImpl.onSubscriptionPriceResult(
                billingManager,
                billingResult,
                productDetails
        );
    }
}
