/*
 * Chooses peers for a forward packet by its transmission mode, then sends the packet's encrypted
 * JSON metadata plus the payload to up to three shuffled peers on each available transport. Each
 * chosen node is added to the packet's tracking collection, which the mesh and broadcast filters
 * read to skip nodes already reached.
 */
package me.zensazo.mesh

import me.zensazo.commons.TransmissionMode
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.toJsonString

internal class ForwardPacketSender(
    private val transmissionMode: TransmissionMode,
    private val messageManager: MessageManagerImpl,
    private val forwardPacket: ForwardPacket,
    private val data: ByteArray
) {
    suspend fun send() {
        val nodes = when (transmissionMode) {
            is TransmissionMode.Mesh -> {
                messageManager.nodesByMesh().filter {
                    // In mesh mode the receiver stays eligible even if it is already tracked,
                    // while any other tracked node is dropped.
                    forwardPacket.receiverID == it.nodeId || !forwardPacket.tracking!!.contains(it.nodeId)
                }
            }

            is TransmissionMode.Broadcast -> {
                messageManager.nodesByBroadcast().filter {
                    // Broadcast also excludes the node that sent the packet.
                    forwardPacket.senderID != it.nodeId && !forwardPacket.tracking!!.contains(it.nodeId)
                }
            }

            is TransmissionMode.P2P -> {
                // Direct mode needs a non-null receiver ID and applies no tracking filter.
                messageManager.nodesByDirect(forwardPacket.receiverID!!)
            }

            else -> messageManager.nodesByMesh()
        }

        // send to at most three randomly chosen nodes on every available transport
        nodes.shuffled().take(3).let { selectNodes ->
            messageManager.presenceManager.availableTransports().forEach { transportInfo ->
                selectNodes.forEach { node ->
                    forwardPacket.tracking?.add(node.nodeId!!)
                    val tx = messageManager.presenceManager.dataToPeer(
                        forwardPacket.messageID,
                        messageManager.cryptoManager
                            .encryptMetadata(forwardPacket.toJsonString().toByteArray()),
                        data,
                        transportInfo,
                        node,
                    )
                    tx?.transactionListener = messageManager
                }
            }
        }
    }
}
