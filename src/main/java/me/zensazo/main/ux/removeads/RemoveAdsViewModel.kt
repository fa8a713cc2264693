/*
 * Backs the remove-ads screen with three things: the premium price text, a premium purchase
 * started through the billing manager, and the stored no-ads purchase as LiveData. The price and
 * purchase data are read from session and purchase repositories, not from constructor parameters.
 */
package me.zensazo.main.ux.removeads

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.zensazo.framework.billingmanager.BillingManager
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity
import me.zensazo.main.ui.base.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class RemoveAdsViewModel @Inject constructor(
    private val billingManager: BillingManager
) : BaseViewModel() {

    fun getBFPremiumPrice():String{
        // Falls back to a fixed USD label when no premium price is stored, so the button always
        // gets text.
        return sessionRepository.bfPremiumPrice?.price ?: "\$0.99 USD"
    }

    fun purchaseRemoveAdsSubscription(activity: Activity){
        // The purchase runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the 500 ms wait ends.
        viewModelScope.launch {
            billingManager.billingManagerStatus
            Timber.d("purchaseRemoveAdsSubscription")
            delay(500)
            billingManager.purchaseZensazoPremium(activity)
        }
    }

    fun verifyAdsSubscription(): LiveData<PurchaseEntity>{
        // Emits whenever the stored "zensazo_no_ads" purchase changes, so the screen reacts when
        // it becomes active.
        return purchaseRepository.localFindPurchaseByNameLiveData("zensazo_no_ads")
    }

}
