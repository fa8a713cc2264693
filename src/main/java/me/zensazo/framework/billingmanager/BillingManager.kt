/*
 * Contract for store billing: connection status, queries for price and purchases, starting a
 * purchase, and reading ownership.
 */
package me.zensazo.framework.billingmanager

import android.app.Activity
import androidx.annotation.Keep

@Keep
interface BillingManager {
    val billingManagerStatus: Boolean
    fun startBillingManager()
    fun validateIfPurchaseIsRegistered()
    fun saveSubscriptionLocalPrice()
    fun purchaseZensazoPremium(activity: Activity)
    suspend fun zensazoPremiumIsPurchased(): Boolean?
}
