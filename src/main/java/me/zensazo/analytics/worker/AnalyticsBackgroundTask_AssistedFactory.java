/*
 * Assisted factory interface through which Hilt's worker support creates AnalyticsBackgroundTask
 * instances from a context and parameters.
 */
package me.zensazo.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AnalyticsBackgroundTask_AssistedFactory extends WorkerAssistedFactory<AnalyticsBackgroundTask> {
}
