/*
 * Reads the counters of all days or of one day, writes a row, and clears the table; insert's
 * REPLACE overwrites the row with the same _id.
 */
package me.zensazo.crypto.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnalyticsDao {

    @Query("SELECT * FROM analytics")
    fun getAll(): List<AnalyticsDatabase>

    @Query("SELECT * FROM analytics WHERE _id = :id")
    fun getAnalytics(id: Long): AnalyticsDatabase?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(analytics: AnalyticsDatabase)

    @Query("DELETE FROM analytics")
    fun deleteAll()
}
