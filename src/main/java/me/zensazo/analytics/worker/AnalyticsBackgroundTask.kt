package me.zensazo.analytics.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Inject

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.DateUtils
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.database.model.AnalyticsDatabase
import me.zensazo.network.AnalyticsRepositoryManager
import me.zensazo.network.model.request.AnalyticsRequest

@HiltWorker
class AnalyticsBackgroundTask @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    lateinit var analyticsRepo: AnalyticsRepositoryManager

    @Inject
    lateinit var cryptoManager: CryptoManager

    override suspend fun doWork(): Result {
        return try {
            // The worker builds its own component on each run instead of taking fields from the
            // Hilt worker factory, and the finally block tears it down again.
            AnalyticsInjector.init(context)
            // If the component is null, the injection is skipped, and reading the lateinit fields
            // below throws UninitializedPropertyAccessException. That exception is not caught
            // here.
            AnalyticsInjector.analyticsComponent()?.inject(this)
            val allAnalytics = cryptoManager.getAnalytics()

            val result = if (allAnalytics.isEmpty()) {
                Result.success()
            } else {
                val analyticsRequest = buildAnalyticsRequest(allAnalytics)
                val response = analyticsRepo.analyticsService(analyticsRequest)
                if (response.isSuccessful) {
                    // Cached analytics are deleted only after the server accepts them, so a failed
                    // upload keeps the data for a later run.
                    cryptoManager.deleteAnalytics()
                    Result.success()
                } else {
                    // A rejected response gives failure, not retry, so that run is not retried
                    // early and the data waits for the next period.
                    Result.failure()
                }
            }
            result
        } catch (zensazoException: ZensazoException) {
            zensazoException.printStackTrace()
            // Only ZensazoException leads to retry. Other exceptions propagate out of doWork.
            Result.retry()
        } finally {
            AnalyticsInjector.clearInjector()
        }
    }

    /**
     * Constructs the necessary request data as required by the services.
     * It consists of a timestamp, the platform, and each type of message received or sent
     */
    private fun buildAnalyticsRequest(analytics: List<AnalyticsDatabase>): AnalyticsRequest {
        val requestDate = DateUtils.getAnalyticsCurrentDateTime()

        val analyticsMap = mutableMapOf<String, List<Int>>()
        val key = DateUtils.convertMillisToSeconds(System.currentTimeMillis()).toString()
        analytics.forEach {
            // Every entry uses the current time in seconds as its key, so the counts of all cached
            // rows are summed into that one map entry.
            val counts =
                listOf(
                    it.directSent ?: 0,
                    it.directReceived ?: 0,
                    it.meshSent ?: 0,
                    it.meshReceived ?: 0,
                    it.broadcastSent ?: 0,
                    it.broadcastReceived ?: 0
                )
            analyticsMap[key] = analyticsMap[key]?.zip(counts) { a, b -> a + b } ?: counts
        }

        return AnalyticsRequest(
            requestDate,
            ANDROID,
            analyticsMap
        )
    }

    private companion object {
        /**
         * Value representing Android
         */
        const val ANDROID = 0
    }
}
