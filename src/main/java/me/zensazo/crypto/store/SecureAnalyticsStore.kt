package me.zensazo.crypto.store

import java.time.LocalDate
import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.crypto.service.AnalyticsStore

/**
 * Message counters in the analytics table, one row per day; the date is the day's number since
 * the epoch.
 */
class SecureAnalyticsStore(private val databaseWrapper: ZensazoDatabaseWrapper) : AnalyticsStore {

    private val analyticsDao get() = databaseWrapper.database.getAnalyticsDao()

    override val analyticsData: List<AnalyticsDatabase>
        get() = analyticsDao.getAll()

    override fun getAnalyticsByDate(date: Long): AnalyticsDatabase? = analyticsDao.getAnalytics(date)

    /**
     * A null counter counts as 0, so the first increment gives 1.
     */
    override fun addNewMeshSent() = count { it.copy(meshSent = (it.meshSent ?: 0) + 1) }

    override fun addNewMeshReceived() = count { it.copy(meshReceived = (it.meshReceived ?: 0) + 1) }

    override fun addNewDirectSent() = count { it.copy(directSent = (it.directSent ?: 0) + 1) }

    override fun addNewDirectReceived() = count { it.copy(directReceived = (it.directReceived ?: 0) + 1) }

    override fun addNewBroadcastSent() = count { it.copy(broadcastSent = (it.broadcastSent ?: 0) + 1) }

    override fun addNewBroadcastReceived() = count { it.copy(broadcastReceived = (it.broadcastReceived ?: 0) + 1) }

    override fun deleteAnalyticsData() = analyticsDao.deleteAll()

    /**
     * Adds to today's row in one transaction, so counts made at the same time are not lost.
     */
    private fun count(add: (AnalyticsDatabase) -> AnalyticsDatabase) =
        databaseWrapper.database.runInTransaction(Runnable {
            // The day follows the default time zone, so the row changes at local midnight;
            // 1970-01-02 is day 1.
            val today = LocalDate.now().toEpochDay()
            // A day without a row starts from all-zero counters before the one increment is
            // applied.
            analyticsDao.insert(add(analyticsDao.getAnalytics(today) ?: AnalyticsDatabase(today, 0, 0, 0, 0, 0, 0)))
        })
}
