/*
 * Defines the storage contract for message analytics: six sent and received counters, lookup of a
 * record by date, the full list, and a wipe.
 */
package me.zensazo.crypto.service

import me.zensazo.crypto.database.model.AnalyticsDatabase

interface AnalyticsStore {

    val analyticsData: List<AnalyticsDatabase>

    fun getAnalyticsByDate(date: Long): AnalyticsDatabase?

    fun addNewMeshSent()

    fun addNewMeshReceived()

    fun addNewDirectSent()

    fun addNewDirectReceived()

    fun addNewBroadcastSent()

    fun addNewBroadcastReceived()

    fun deleteAnalyticsData()

}
