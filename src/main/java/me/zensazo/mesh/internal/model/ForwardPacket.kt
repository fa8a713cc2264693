/*
 * Models a message's IDs, counters and timestamps, with extensions converting it to and from JSON
 * through the default Json instance.
 */
package me.zensazo.mesh.internal.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.zensazo.crypto.utils.UUIDSerializer
import me.zensazo.mesh.utils.MetadataTypeSerializer
import java.util.UUID

/**
 * Defaults are evaluated per instance, so one created at 1,000,000 ms gets a sharingTime of
 * 1,100,000. With default Json, hops and propagation equal to 10 are omitted from the output and
 * restored on decoding.
 */
@Serializable
data class ForwardPacket(
    @Serializable(MetadataTypeSerializer::class)
    var metadataType: MetadataType? = null,
    @Serializable(UUIDSerializer::class)
    val messageID: UUID,
    @Serializable(UUIDSerializer::class)
    val senderID: UUID? = null,
    @Serializable(UUIDSerializer::class)
    val receiverID: UUID? = null,
    var hops: Int? = 10,
    var propagation: Int? = 10,
    val tracking: ArrayList<@Serializable(UUIDSerializer::class) UUID>? = null,
    val timestamp: Long? = System.currentTimeMillis(),
    var sharingTime: Long? = System.currentTimeMillis() + 100000
) {
}


fun String.jsonStringToForwardPacket(): ForwardPacket {
    val json = Json

    // This throws SerializationException on malformed JSON, unknown keys or a missing messageID.
    return json.decodeFromString<ForwardPacket>(this)
}

fun ForwardPacket.toJsonString(): String{
    val json = Json
    return json.encodeToString(this)
}
