/*
 * Splits purchase work by source: the methods prefixed local go to PurchaseLocalDataSource, and
 * the subscription ticket methods go to BillingRemoteDataSource. No method here writes to both, so
 * keeping the local row and the backend in step is up to the caller.
 */
package me.zensazo.data.repository

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

import me.zensazo.data.local.PurchaseLocalDataSource
import me.zensazo.data.remote.BillingRemoteDataSource
import me.zensazo.data.remote.services.billing.request.SubscriptionRequest
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity

/**
 * Purchases: their local state and their receipts on the app's backend.
 */
@Singleton
class BillingDataRepository @Inject constructor(
    private val remoteDataSource: BillingRemoteDataSource,
    private val localDataSource: PurchaseLocalDataSource
) {

    suspend fun localAddPurchase(purchaseEntity: PurchaseEntity) = localDataSource.addPurchase(purchaseEntity)

    suspend fun localFindPurchaseByName(purchaseName: String) = localDataSource.findPurchaseByName(purchaseName)

    /**
     * Not suspend: it returns the source's LiveData at once, and observers receive the purchase
     * later.
     */
    fun localFindPurchaseByNameLiveData(purchaseName: String): LiveData<PurchaseEntity> =
        localDataSource.findPurchaseByNameLiveData(purchaseName)

    suspend fun localUpdatePurchase(purchaseEntity: PurchaseEntity) = localDataSource.updatePurchase(purchaseEntity)

    /**
     * Only the backend is told; the local purchase row is left to localUpdatePurchase.
     */
    suspend fun saveSubscriptionTicket(request: SubscriptionRequest) = remoteDataSource.saveSubscriptionTicket(request)

    suspend fun getSubscriptionTicket() = remoteDataSource.getSubscriptionTicket()
}
