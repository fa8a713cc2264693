/*
 * Implements AnalyticsManager by launching a small coroutine object for each message-count
 * registration, passing itself so that object can reach cryptoManager and context. Scheduling runs
 * SchedulePeriodicWorkCoroutine on a main scope, and stopping cancels only the request held in
 * workRequest, so it has an effect only once that field is set. workerBuilder builds the
 * constrained periodic request for AnalyticsBackgroundTask, and verifyAnalyticsWorkerStatus
 * observes that request's state.
 */
package me.zensazo.analytics.internal

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import me.zensazo.analytics.AnalyticsManager
import me.zensazo.analytics.BroadcastReceivedCoroutine
import me.zensazo.analytics.BroadcastSentCoroutine
import me.zensazo.analytics.DirectReceivedCoroutine
import me.zensazo.analytics.DirectSentCoroutine
import me.zensazo.analytics.MeshReceivedCoroutine
import me.zensazo.analytics.MeshSentCoroutine
import me.zensazo.analytics.SchedulePeriodicWorkCoroutine
import me.zensazo.analytics.worker.AnalyticsBackgroundTask
import me.zensazo.crypto.CryptoManager

/**
 * Internal implementation of Analytics Manager
 */
internal class AnalyticsManagerImpl(
    internal val cryptoManager: CryptoManager,
    internal val context: Context,
) : AnalyticsManager {

    /**
     * The SupervisorJob keeps one failing registration coroutine from cancelling the scope, so
     * later registrations still run on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Holds the scheduled request; stopAnalyticsWorker cancels by its id and
     * verifyAnalyticsWorkerStatus does nothing while it is null.
     */
    internal var workRequest: PeriodicWorkRequest? = null

    /**
     * Registers broadcast messages received
     */
    override fun registerBroadcastMessageReceived() {
        // Returns at once; the work runs later on the IO scope, so concurrent registrations are
        // not ordered relative to each other.
        scope.launch { BroadcastReceivedCoroutine(this@AnalyticsManagerImpl).execute() }
    }

    /**
     * Registers broadcast messages sent
     */
    override fun registerBroadcastMessageSent() {
        scope.launch { BroadcastSentCoroutine(this@AnalyticsManagerImpl).execute() }
    }

    /**
     * Registers direct messages received
     */
    override fun registerDirectMessageReceived() {
        scope.launch { DirectReceivedCoroutine(this@AnalyticsManagerImpl).execute() }
    }


    /**
     * Registers direct messages sent
     */
    override fun registerDirectMessageSent() {
        scope.launch { DirectSentCoroutine(this@AnalyticsManagerImpl).execute() }
    }

    /**
     * Registers mesh messages received
     */
    override fun registerMeshMessageReceived() {
        scope.launch { MeshReceivedCoroutine(this@AnalyticsManagerImpl).execute() }
    }

    /**
     * Registers mesh messages sent
     */
    override fun registerMeshMessageSent() {
        scope.launch { MeshSentCoroutine(this@AnalyticsManagerImpl).execute() }
    }

    /**
     *  Initializes the analytics worker that periodically syncs the cached analytics data to server, if any.
     */
    override fun initAnalyticsWorker(interval: Long, timeUnits: TimeUnit) {
        // A new main-thread scope is used rather than the IO scope, so the scheduling coroutine
        // starts on the main dispatcher.
        MainScope().launch { SchedulePeriodicWorkCoroutine(this@AnalyticsManagerImpl, interval, timeUnits).execute() }
    }

    /**
     * Stops Analytics Worker
     */
    override fun stopAnalyticsWorker() {
        // Does nothing when no request is stored, so a second call has no effect.
        workRequest?.let {
            WorkManager.getInstance(context).cancelWorkById(it.id)
            // Cleared after cancelling so later status checks skip it and a later stop does not
            // cancel the same id again.
            workRequest = null
        }
    }

    /**
     * Observes the state of the scheduled analytics worker
     */
    internal fun verifyAnalyticsWorkerStatus() {
        if (workRequest != null) {
            val workManager = WorkManager.getInstance(context)
            // The observer has no lifecycle owner, so it stays attached; each state, including a
            // null workInfo, maps to Unit.
            workManager.getWorkInfoByIdLiveData(workRequest!!.id).observeForever { workInfo ->
                when (workInfo?.state) {
                    WorkInfo.State.BLOCKED -> Unit
                    WorkInfo.State.ENQUEUED -> Unit
                    WorkInfo.State.RUNNING -> Unit
                    WorkInfo.State.SUCCEEDED -> Unit
                    else -> Unit
                }
            }
        }
    }

    /**
     * Builds the periodic request, which only runs when connected and the battery is not low
     */
    internal fun workerBuilder(interval: Long, timeUnit: TimeUnit): PeriodicWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
        // The interval and unit go straight to WorkManager, which applies its own minimum period;
        // the tag makes the work findable by ANALYTICS_WORKER_NAME.
        return PeriodicWorkRequest.Builder(AnalyticsBackgroundTask::class.java, interval, timeUnit)
            .setConstraints(constraints.build())
            .addTag(ANALYTICS_WORKER_NAME)
            .build()
    }

    companion object {
        const val ANALYTICS_WORKER_NAME = "AnalyticsWorker"
    }
}
