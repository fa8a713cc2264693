/*
 * Logs WorkInfo state changes through Timber. It is a function type so that
 * FunctionObserverAdapter can wrap it, and a null info logs nothing.
 */
package me.zensazo.analytics

import androidx.work.WorkInfo

import me.zensazo.analytics.internal.AnalyticsManagerImpl

import timber.log.Timber

internal class WorkStatusLogger(
    private val manager: AnalyticsManagerImpl
) : (WorkInfo?) -> Unit {
    override fun invoke(info: WorkInfo?) {
        onWorkInfoChanged(info)
    }

    private fun onWorkInfoChanged(info: WorkInfo?) {
        info?.let {
            // ENQUEUED, RUNNING and BLOCKED are logged as running. SUCCEEDED logs the manager's
            // stored request id, which must be set or the !! throws. Any other state, such as
            // FAILED or CANCELLED, is logged as dead.
            when (info.state) {
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                WorkInfo.State.BLOCKED -> {
                    Timber.d("${info.id} is running with state: ${info.state}")
                }
                WorkInfo.State.SUCCEEDED -> {
                    Timber.d("Work successful ${manager.workRequest!!.id}")
                }
                else -> {
                    Timber.d("${info.id} is dead with sate: ${info.state}")
                }
            }
        }
    }
}
