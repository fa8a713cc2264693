/*
 * Creates a forward packet from the propagation profile for the target node and the controller's
 * local id, stores it with the raw payload through the crypto manager, and returns it.
 */
package me.zensazo.mesh

import java.util.UUID
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.mesh.ForwardController
import me.zensazo.mesh.utils.buildForwardPacket
import me.zensazo.mesh.utils.toMeshDataBase

/**
 * Builds a [ForwardPacket] with [buildForwardPacket] and saves it together with [data]
 * as a mesh message.
 */
internal class BuildForwardPacket(
    private val controller: ForwardController,
    private val profile: PropagationProfile,
    private val nodeId: UUID,
    private val mode: TransmissionMode,
    private val data: ByteArray
) {
    suspend operator fun invoke(): ForwardPacket {
        // Expired messages are pruned before the new packet is saved, so that only still-valid
        // messages remain next to it.
        controller.removeExpiredMessages()
        val packet =  profile.buildForwardPacket(
            nodeId,
            controller.localId,
            mode
        )
        controller.cryptoManager.saveMeshMessage(packet.toMeshDataBase(data, profile))
        return packet
    }
}
