package me.zensazo.crypto.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Message counters of one day; the id is that day (days since the epoch).
 */
@Entity(tableName = "analytics")
data class AnalyticsDatabase(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long?,
    @ColumnInfo(name = "directSent")
    val directSent: Int?,
    @ColumnInfo(name = "directReceived")
    val directReceived: Int?,
    @ColumnInfo(name = "meshSent")
    val meshSent: Int?,
    @ColumnInfo(name = "meshReceived")
    val meshReceived: Int?,
    @ColumnInfo(name = "broadcastSent")
    val broadcastSent: Int?,
    @ColumnInfo(name = "broadcastReceived")
    val broadcastReceived: Int?,
)
