/*
 * Runs in the background to pull the remote config values and make them active.
 */
package me.zensazo.main.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.zensazo.main.model.remoteconfig.RemoteConfig

/**
 * Fetches and activates the remote config values in the background.
 */
class RemoteConfigSyncWorker @Inject constructor(
    private val remoteConfig: RemoteConfig,
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Tasks.await blocks its thread, so the work runs on the IO dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            Tasks.await(remoteConfig.fetch(true))
            // Activating after the fetch makes the values just fetched the ones that readers see.
            Tasks.await(remoteConfig.activate())
            Result.success()
        } catch (e: Exception) {
            // Any failure asks WorkManager to run the job again later.
            Result.retry()
        }
    }
}
