package me.zensazo.main.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject

/**
 * A worker that does no work of its own and succeeds.
 */
class SimpleWorker @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Succeeds at once, so work chained after it runs right away.
     */
    override fun doWork(): Result = Result.success()
}
