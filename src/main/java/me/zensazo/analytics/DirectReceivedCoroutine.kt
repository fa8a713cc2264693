/*
 * Records one received direct message through the analytics manager's cryptoManager.
 */
package me.zensazo.analytics

import me.zensazo.analytics.internal.AnalyticsManagerImpl

internal class DirectReceivedCoroutine(
    private val manager: AnalyticsManagerImpl
) {

    suspend fun execute() {
        manager.cryptoManager.addDirectMessageReceived()
    }
}
