/*
 * Lazily builds one AnalyticsComponent from a context and keeps it until clearInjector drops it,
 * so the next init builds a fresh graph; analyticsComponent returns null before init or after
 * clearing.
 */
package me.zensazo.analytics.worker

import android.content.Context

internal object AnalyticsInjector {

    private var component: AnalyticsComponent? = null
    private var module: AnalyticsModule? = null

    internal fun init(context: Context) {
        if (component == null) {
            module = AnalyticsModule(context)
            component = DaggerAnalyticsComponent.builder().analyticsModule(module).build()
        }
    }

    internal fun analyticsComponent() = component

    internal fun clearInjector() {
        module = null
        component = null
    }
}
