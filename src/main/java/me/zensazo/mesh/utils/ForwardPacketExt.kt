/*
 * Builds, ages and stores mesh forwarding packets. buildForwardPacket sets hop, propagation and
 * sharing-time limits from a profile. The decrease helpers count those limits down, and expired
 * reports when one is spent. toMeshDataBase saves the packet as JSON metadata beside its payload.
 */
package me.zensazo.mesh.utils

import java.util.UUID

import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.crypto.database.model.MeshDatabase
import me.zensazo.mesh.internal.model.ForwardPacket
import me.zensazo.mesh.internal.model.MetadataType
import me.zensazo.mesh.internal.model.toJsonString

import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * Adds nodeId only if it is absent, dropping the last entry at the cap: with maxSize 3, [a,b,c]
 * plus d gives [a,b,d]. A null list, or one over the cap, is left unchanged.
 */
fun ForwardPacket.addTracking(nodeId: UUID, maxSize: Int): UUID {
    tracking?.apply {
        when {
            size < maxSize && !contains(nodeId) -> add(nodeId)
            size == maxSize && !contains(nodeId) -> {
                removeLast()
                add(nodeId)
            }
        }
    }
    return nodeId
}

fun PropagationProfile.buildForwardPacket(
    messageId: UUID,
    localId: UUID,
    transmissionMode: TransmissionMode
): ForwardPacket {
    // Mesh and broadcast packets expire at now plus sharingTime seconds, so 30 gives now + 30000
    // ms. Broadcast keeps the mode's sender. Direct packets carry no limits.
    return when (transmissionMode) {
        is TransmissionMode.Mesh -> ForwardPacket(
            metadataType = MetadataType.MESH,
            messageID = messageId,
            senderID = localId,
            receiverID = transmissionMode.receiver,
            hops = params.hopsLimit,
            propagation = params.maximumPropagation,
            tracking = arrayListOf(localId),
            sharingTime = System.currentTimeMillis() + (params.sharingTime * 1000L)
        )
        is TransmissionMode.Broadcast -> ForwardPacket(
            metadataType = MetadataType.BROADCAST,
            messageID = messageId,
            senderID = transmissionMode.sender,
            receiverID = null,
            hops = params.hopsLimit,
            propagation = params.maximumPropagation,
            tracking = arrayListOf(localId),
            sharingTime = System.currentTimeMillis() + (params.sharingTime * 1000L)
        )
        is TransmissionMode.P2P -> ForwardPacket(
            metadataType = MetadataType.DIRECT,
            messageID = messageId,
            senderID = localId,
            receiverID = transmissionMode.receiver,
            hops = null,
            propagation = null,
            tracking = arrayListOf(),
            sharingTime = null
        )
        else -> throw IllegalArgumentException("Unknown transmission mode $transmissionMode")
    }
}

/**
 * Throws if hops is null, as on direct packets.
 */
fun ForwardPacket.decreaseHops(): Int {
    hops = hops!! - 1
    return hops!!
}

/**
 * Throws if propagation is null.
 */
fun ForwardPacket.decreasePropagation(): Int {
    propagation = propagation!! - 1
    return propagation!!
}

/**
 * A null field never expires the packet; hops or propagation must equal exactly 0.
 */
fun ForwardPacket.expired(): Boolean =
    ((hops != null && hops!! == 0) ||
            (propagation != null && propagation!! == 0) ||
            (sharingTime != null && sharingTime!! <= System.currentTimeMillis()))

/**
 * Throws if metadataType is null; the stored time to live comes from the profile's ttl seconds.
 */
fun ForwardPacket.toMeshDataBase(payload: ByteArray, profile: PropagationProfile) =
    MeshDatabase(
        id = messageID.toString(),
        idReceiver = receiverID?.toString(),
        messageType = metadataType!!.value,
        messageData = payload,
        messageMetaData = this.toJsonString().toByteArray(),
        timeToLive = System.currentTimeMillis() + (profile.params.ttl * 1000L)
    )

fun UUID.toSignalProtocolAddress(): SignalProtocolAddress =
    SignalProtocolAddress(toString(), 1)
