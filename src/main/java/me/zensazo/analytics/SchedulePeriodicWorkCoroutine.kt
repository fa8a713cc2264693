package me.zensazo.analytics

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import me.zensazo.analytics.internal.AnalyticsManagerImpl

internal class SchedulePeriodicWorkCoroutine(
    private val manager: AnalyticsManagerImpl,
    private val interval: Long,
    private val timeUnit: TimeUnit
) {

    /**
     * Schedule a periodic work for the analytics worker
     *
     * @param interval Interval of time between runs of the worker
     * @param timeUnit TimeUnit for the given interval
     */
    suspend fun execute() {
        // Status is checked before a new request is built.
        manager.verifyAnalyticsWorkerStatus()
        val workManager = WorkManager.getInstance(manager.context)
        // The request is stored on the manager so the status logger can later read its id.
        manager.workRequest = manager.workerBuilder(interval, timeUnit)
        // Unique name with UPDATE replaces the schedule of an existing worker instead of adding a
        // second one.
        manager.workRequest?.let { request ->
            workManager.enqueueUniquePeriodicWork(
                "AnalyticsWorker",
                ExistingPeriodicWorkPolicy.UPDATE,
                request
            )
        }
    }
}
