/*
 * Room data access for PurchaseEntity rows. A purchase is looked up by purchase_name, either once
 * from a coroutine or as LiveData that Room re-emits when the table changes. insert replaces any
 * row whose primary key clashes, and update rewrites the fields of one fixed row.
 */
package me.zensazo.framework.databasemanager.entities.purchases

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchaseDao {

    /**
     * Returns null when no row has this name.
     */
    @Query("SELECT * FROM PurchaseEntity WHERE purchase_name = :purchaseName")
    suspend fun findPurchaseByName(purchaseName: String): PurchaseEntity?

    @Query(FIND_PURCHASE_BY_NAME)
    fun findPurchaseByNameLiveData(purchaseName: String): LiveData<PurchaseEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(purchaseEntity: PurchaseEntity)

    /**
     * Only the row with purchase_id 1 is changed, and purchase_name is overwritten too; if that
     * row is absent, nothing is updated.
     */
    @Query(UPDATE_PURCHASE)
    suspend fun update(purchaseTicket: String, purchaseToken : String, purchaseName : String, purchaseActive : Int, purchaseData : String)

    companion object {
        const val  FIND_PURCHASE            = "SELECT * FROM PurchaseEntity WHERE purchase_name = :purchaseName"
        const val  FIND_PURCHASE_BY_NAME    = "SELECT * FROM PurchaseEntity WHERE purchase_name = :purchaseName"
        const val  UPDATE_PURCHASE          = "UPDATE PurchaseEntity SET purchase_ticket = :purchaseTicket, purchase_token = :purchaseToken, purchase_name = :purchaseName, purchase_active = :purchaseActive, purchase_data = :purchaseData WHERE purchase_id = 1"
    }
}
