package me.zensazo.transport

import java.util.UUID

import me.zensazo.transport.internal.PresenceManagerImpl

/**
 * Available connected node ids
 *
 * Collects the node ids of the peers connected on the first available transport.
 */
internal class ConnectedNodeIdsCollector(
    private val manager: PresenceManagerImpl,
) {
    /**
     * Uses only the first available transport; with none, the failed assertion is captured as a
     * failed Result. Peers without a node id are skipped.
     */
    fun invoke(): Result<List<UUID>> = runCatching {
        manager.availableTransports().firstOrNull()!!.connected.mapNotNull { it.nodeId }
    }
}
