package me.zensazo.framework.databasemanager.entities.purchases

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an Id of 0 on insert lets SQLite assign the next id; a nonzero Id is stored
 * as given.
 */
@Entity
data class PurchaseEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "purchase_id")
    val Id: Int,
    @ColumnInfo(name = "purchase_ticket")
    var purchaseTicket: String?,
    @ColumnInfo(name = "purchase_token")
    var purchaseToken: String?,
    @ColumnInfo(name = "purchase_name")
    val purchaseName: String,
    @ColumnInfo(name = "purchase_active")
    var purchaseActive: Int,
    @ColumnInfo(name = "purchase_data")
    var purchaseData: String?
)
