/*
 * Records one sent direct message through the analytics manager's cryptoManager.
 */
package me.zensazo.analytics

import me.zensazo.analytics.internal.AnalyticsManagerImpl

internal class DirectSentCoroutine(
    private val manager: AnalyticsManagerImpl
) {

    suspend fun execute() {
        manager.cryptoManager.addDirectMessageSent()
    }
}
