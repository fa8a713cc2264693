package me.zensazo.analytics

import androidx.annotation.Keep

import java.util.concurrent.TimeUnit

/**
 * Kept so the shrinker does not remove or rename the public analytics API.
 */
@Keep
interface AnalyticsManager {

    /**
     * Schedule a periodic work for the analytics worker
     *
     * @param interval Interval of time between runs of the worker
     * @param timeUnits TimeUnit for the given interval
     */
    fun initAnalyticsWorker(interval: Long, timeUnits: TimeUnit)

    /**
     * Stop the periodic work of the Worker scheduled
     */
    fun stopAnalyticsWorker()

    /**
     * Register direct message sent data created by the user
     */
    fun registerDirectMessageSent()

    /**
     * Register direct message received data coming from mesh neighbours
     */
    fun registerDirectMessageReceived()

    /**
     * Register mesh message sent data created by the user
     */
    fun registerMeshMessageSent()

    /**
     * Register mesh message received data coming from mesh neighbours
     */
    fun registerMeshMessageReceived()

    /**
     * Register broadcast message sent data created by the user
     */
    fun registerBroadcastMessageSent()

    /**
     * Register broadcast message received data coming from mesh neighbours
     */
    fun registerBroadcastMessageReceived()

}
