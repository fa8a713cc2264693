package me.zensazo.mesh

import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.mesh.ForwardController
import me.zensazo.mesh.utils.expired

/**
 * Deletes [packet] from the mesh storage of the [ForwardController] once it has expired.
 * - Returns whether the packet is still valid.
 */
internal class ExpiredPacketCleanup(
    private val controller: ForwardController,
    private val packet: ForwardPacket
) {
    /**
     * Deletion happens only for expired packets, and the result is the negation of the same expiry
     * check.
     */
    suspend operator fun invoke(): Boolean {
        if (packet.expired()) {
            controller.cryptoManager.deleteMeshMessage(packet.messageID)
        }
        // Checks expiry again rather than reusing the first result, so a packet that expires
        // between the two calls is reported invalid.
        return !packet.expired()
    }
}
