/*
 * Stores and reads purchase rows through the main database wrapper. Writes and lookups by name
 * suspend, while one lookup returns LiveData so callers can observe changes.
 */
package me.zensazo.data.local

import androidx.lifecycle.LiveData

import javax.inject.Inject

import me.zensazo.framework.databasemanager.MainDatabaseWrapper
import me.zensazo.framework.databasemanager.entities.purchases.PurchaseEntity

class PurchaseLocalDataSource @Inject constructor(
    private val mainDatabaseWrapper: MainDatabaseWrapper,
) {

    /**
     * A getter, not a cached value, so each call uses whatever database the wrapper holds at that
     * moment.
     */
    private val database get() = mainDatabaseWrapper.database

    private val purchaseDao get() = database.purchaseDao

    /**
     * Insert purchase into the database
     */
    suspend fun addPurchase(purchaseEntity: PurchaseEntity){
        purchaseDao.insert(purchaseEntity)
    }

    /**
     * Find purchase into the database
     */
    suspend fun findPurchaseByName(purchaseName: String): PurchaseEntity?{
        return purchaseDao.findPurchaseByName(purchaseName)
    }

    /**
     * Find purchase into the database in live data mode
     */
    fun findPurchaseByNameLiveData(purchaseName: String): LiveData<PurchaseEntity>{
        return purchaseDao.findPurchaseByNameLiveData(purchaseName)
    }

    /**
     * Update purchase into the database
     */
    suspend fun updatePurchase(purchaseEntity: PurchaseEntity) {
        // Sends the fields one by one rather than the entity. The ticket, token and data must be
        // non-null, or this throws before the update runs.
        purchaseDao.update(
            purchaseEntity.purchaseTicket!!,
            purchaseEntity.purchaseToken!!,
            purchaseEntity.purchaseName,
            purchaseEntity.purchaseActive,
            purchaseEntity.purchaseData!!
        )
    }
}
