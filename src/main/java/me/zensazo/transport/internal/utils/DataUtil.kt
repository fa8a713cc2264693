package me.zensazo.transport.internal.utils

import java.nio.ByteBuffer
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import me.zensazo.transport.bluetooth.DeviceOs
import me.zensazo.transport.internal.model.BLEHandshake
import me.zensazo.transport.internal.model.PeerInfo

/**
 * Encodes what a peer advertises about itself and reads it back.
 *
 * The advertising data is the node id (16 bytes, most significant half first), the SDK's major
 * version and the device type (one byte each), as Base64 text; the same text is the id of every
 * handshake the peer sends.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object DataUtil {

    /**
     * Only the major part, 1, is advertised.
     */
    private const val SDK_VERSION = "1.2.0"

    fun createAdvertisingData(nodeId: ByteArray): String {
        // The node id plus two bytes; a 16-byte id gives 18 bytes, which is 24 Base64 characters.
        val data = ByteBuffer.allocate(nodeId.size + 2)
            .put(nodeId)
            .put(SDK_VERSION.split(".")[0].toInt().toByte())
            .put(DeviceOs.ANDROID.ordinal.toByte())
            .array()
        return Base64.getEncoder().encodeToString(data)
    }

    /**
     * Throws when the text is not advertising data of this form.
     */
    fun peerInfoFromAdvertisement(advertisement: String): PeerInfo {
        // Text that is not valid Base64 throws IllegalArgumentException.
        val buffer = ByteBuffer.wrap(Base64.getDecoder().decode(advertisement))
        // Two big-endian longs, most significant first, in the order the id was written.
        val uuid = UUID(buffer.long, buffer.long)
        // Masked to read 0 to 255 rather than negative; data that is too short throws
        // BufferUnderflowException.
        return PeerInfo(uuid, buffer.get().toInt() and 0xFF, buffer.get().toInt() and 0xFF)
    }

    /**
     * The handshake the (decrypted) metadata holds, or null when it holds something else.
     */
    fun handshakeFromMetadata(metadata: ByteArray): BLEHandshake? =
        runCatching { Json.decodeFromString(BLEHandshake.serializer(), metadata.decodeToString()) }.getOrNull()
}
