/*
 * Decides whether an incoming mesh packet is stored for relay, answered or dropped, and hands
 * stored packets to peers. Incoming packets go through wrapForwardPacket, which purges expired
 * stored messages, stamps a sharing deadline and runs ExpiredPacketCleanup. It then branches on
 * the metadata type. MESH and BROADCAST packets get their hops reduced and tracking added, then
 * are saved through cryptoManager. Stored entities are read back by parsing messageMetaData as
 * UTF-8 JSON. Building and filtering packets is handed to BuildForwardPacket and
 * FilterMeshMessages, which receive this controller.
 */
package me.zensazo.mesh.mesh

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.crypto.CryptoManager
import me.zensazo.mesh.BuildForwardPacket
import me.zensazo.mesh.ExpiredPacketCleanup
import me.zensazo.mesh.FilterMeshMessages
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.mesh.internal.model.jsonStringToForwardPacket
import me.zensazo.mesh.internal.model.toJsonString
import me.zensazo.mesh.utils.addTracking
import me.zensazo.mesh.utils.decreaseHops
import me.zensazo.mesh.utils.expired
import me.zensazo.mesh.utils.toMeshDataBase

class ForwardController(
    internal val localId: UUID,
    internal val cryptoManager: CryptoManager,
    private val scope: CoroutineScope
) {

    /**
     * Returns true only when at least one entity was deleted. An entity is kept only while its
     * timeToLive is in the future and its parsed packet is not expired. Every stored entity must
     * have non-null metadata, or the !! throws.
     */
    internal suspend fun removeExpiredMessages(): Boolean {
        val expired = cryptoManager.getMeshMessages().filterNot { meshMessageEntity ->
            val packet = String(meshMessageEntity.messageMetaData!!, Charsets.UTF_8).jsonStringToForwardPacket()
            meshMessageEntity.timeToLive > System.currentTimeMillis() && !packet.expired()
        }.map { it.id }
        if (expired.isNotEmpty()) { cryptoManager.deleteMeshList(expired) }
        return expired.isNotEmpty()
    }

    private suspend fun wrapBroadcastPackage(
        encryptedPayload: ByteArray,
        forwardPacket: ForwardPacket,
        propagationProfile: PropagationProfile
    ): ForwardPacket? {
        // Hops are reduced before the expiry check, so that check sees the lowered count. Tracking
        // is added only to packets that survive.
        forwardPacket.decreaseHops()
        return when {
            forwardPacket.expired() -> null
            else -> {
                forwardPacket.addTracking(localId, propagationProfile.params.trackListLimit)
                val messageEntity =
                    forwardPacket.toMeshDataBase(encryptedPayload, propagationProfile)
                cryptoManager.saveMeshMessage(messageEntity)
                forwardPacket
            }
        }
    }

    private suspend fun wrapMeshPackage(
        encryptedPayload: ByteArray,
        forwardPacket: ForwardPacket,
        propagationProfile: PropagationProfile
    ): ForwardPacket? = when {
        // A packet addressed to this node is neither stored nor relayed. A REACH packet carrying
        // the same messageID is returned instead.
        forwardPacket.receiverID == localId -> { // destination
            ForwardPacket(MetadataType.REACH, forwardPacket.messageID)
        }
        else -> {
            // Unlike the broadcast path, tracking is added before hops are reduced. A packet then
            // judged expired yields null and is not saved.
            forwardPacket.addTracking(localId, propagationProfile.params.trackListLimit)
            forwardPacket.decreaseHops()
            when {
                forwardPacket.expired() -> null
                else -> {
                    val messageEntity =
                        forwardPacket.toMeshDataBase(encryptedPayload, propagationProfile)
                    cryptoManager.saveMeshMessage(messageEntity)
                    forwardPacket
                }
            }
        }
    }

    /**
     * runBlocking inside this suspend function blocks the calling thread until BuildForwardPacket
     * finishes in the scope's context.
     */
    suspend fun buildForwardPacket(
        messageId: UUID,
        payload: ByteArray,
        transmissionMode: TransmissionMode,
        propagationProfile: PropagationProfile,
    ): ForwardPacket = runBlocking(scope.coroutineContext) {
        BuildForwardPacket(
            controller = this@ForwardController,
            profile = propagationProfile,
            nodeId = messageId,
            mode = transmissionMode,
            data = payload
        )()
    }

    /**
     * Update the [ForwardPacket] to add the node to the tracking list.
     */
    internal fun discardMeshMessage(
        forwardPacket: ForwardPacket,
        nodeId: UUID,
        propagationProfile: PropagationProfile,
    ): Boolean {
        // Returns false when no stored message has this id, and nothing is updated. Otherwise
        // nodeId is added to the stored packet's tracking, capped by trackListLimit, and the
        // packet is written back as JSON.
        val meshDataBase = cryptoManager.getMeshMessage(forwardPacket.messageID.toString())
        meshDataBase?.apply {
            val packet = String(messageMetaData!!, Charsets.UTF_8).jsonStringToForwardPacket()
            packet.tracking?.union(forwardPacket.tracking!!)
            packet.addTracking(nodeId, propagationProfile.params.trackListLimit)
            messageMetaData = packet.toJsonString().toByteArray(Charsets.UTF_8)
            cryptoManager.updateMeshMessage(this)
        }
        return meshDataBase != null
    }

    suspend fun forwardPacketForNodeId(nodeId: UUID): List<Pair<ForwardPacket, ByteArray?>> =
        withContext(scope.coroutineContext) {
            FilterMeshMessages(this@ForwardController, nodeId)()
        }

    internal suspend fun wrapForwardPacket(
        payload: ByteArray?,
        forwardPacket: ForwardPacket,
        propagationProfile: PropagationProfile,
    ): ForwardPacket? {
        removeExpiredMessages()
        // sharingTime becomes an absolute epoch-millisecond deadline. params.sharingTime is in
        // seconds, so a value of 30 gives now plus 30000.
        forwardPacket.sharingTime =
            System.currentTimeMillis() + (propagationProfile.params.sharingTime * 1000L)
        val checkedForForwarding = withContext(scope.coroutineContext) {
            ExpiredPacketCleanup(this@ForwardController, forwardPacket)()
        }
        return when {
            // When ExpiredPacketCleanup returns false, the packet is dropped before its type is
            // examined.
            !checkedForForwarding -> null
            else -> when (forwardPacket.metadataType!!) {
                // MESH and BROADCAST packets need a payload; a null payload throws here.
                MetadataType.MESH -> wrapMeshPackage(payload!!, forwardPacket, propagationProfile)
                MetadataType.BROADCAST -> wrapBroadcastPackage(
                    payload!!,
                    forwardPacket,
                    propagationProfile
                )
                MetadataType.REACH -> {
                    cryptoManager.deleteMeshMessage(forwardPacket.messageID)
                    // this packet is never forwarded
                    null
                }
                // DIRECT and HANDSHAKE packets return null, so they are never relayed, and no
                // stored message is deleted for them.
                MetadataType.DIRECT, MetadataType.HANDSHAKE -> {
                    null
                }
            }
        }
    }
}
