/*
 * Records one sent broadcast message through the analytics manager's cryptoManager.
 */
package me.zensazo.analytics

import me.zensazo.analytics.internal.AnalyticsManagerImpl

internal class BroadcastSentCoroutine(
    private val manager: AnalyticsManagerImpl
) {

    suspend fun execute() {
        manager.cryptoManager.addBroadcastMessageSent()
    }
}
