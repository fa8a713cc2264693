/*
 * A plain Dagger graph over AnalyticsModule that field-injects AnalyticsBackgroundTask.
 */
package me.zensazo.analytics.worker

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AnalyticsModule::class])
interface AnalyticsComponent {
    fun inject(analyticsTask: AnalyticsBackgroundTask)
}
