/*
 * Records one sent mesh message through the analytics manager's cryptoManager.
 */
package me.zensazo.analytics

import me.zensazo.analytics.internal.AnalyticsManagerImpl

internal class MeshSentCoroutine(
    private val manager: AnalyticsManagerImpl
) {

    suspend fun execute() {
        manager.cryptoManager.addMeshMessageSent()
    }
}
