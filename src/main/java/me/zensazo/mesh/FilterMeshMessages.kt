/*
 * Prunes expired messages and then loads every stored mesh message. Each metadata blob is decoded
 * from UTF-8 JSON into a forward packet and paired with its payload. Only the pairs whose metadata
 * type calls for forwarding to the given node are kept.
 */
package me.zensazo.mesh

import java.util.UUID
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.mesh.internal.model.jsonStringToForwardPacket
import me.zensazo.mesh.mesh.ForwardController

/**
 * Returns the stored mesh messages, with their decoded [ForwardPacket], that still have to be
 * forwarded to [nodeId].
 */
internal class FilterMeshMessages(private val controller: ForwardController, private val nodeId: UUID) {
    suspend operator fun invoke(): List<Pair<ForwardPacket, ByteArray?>> {
        controller.removeExpiredMessages()
        return controller.cryptoManager.getMeshMessages().map {
            val metadataArray = it.messageMetaData!!
            Pair(
                first = metadataArray.toString(Charsets.UTF_8).jsonStringToForwardPacket(),
                second = it.messageData
            )
        }.map {
            val packet = it.first
            when (packet.metadataType) {
                MetadataType.MESH,
                MetadataType.BROADCAST -> if(!packet.tracking!!.contains(nodeId)) it else null
                MetadataType.DIRECT ->
                    if (packet.receiverID!! == nodeId) {it} else {null}
                // Reach packets always pass, while handshake packets and packets with no type are
                // dropped.
                MetadataType.REACH -> it
                MetadataType.HANDSHAKE -> null
                null -> null
            }
        }.filterNotNull()
    }
}
