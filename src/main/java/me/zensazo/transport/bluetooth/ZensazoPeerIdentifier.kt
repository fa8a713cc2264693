package me.zensazo.transport.bluetooth

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import me.zensazo.transport.core.transporter.TransportType

/**
 * Derives the transport's service UUID.
 */
class ZensazoPeerIdentifier(
    val transportType: TransportType,
    val zensazoApiKey: UUID,
    val zensazoUserID: UUID,
) {
    /**
     * Every peer of one API key must find the others, so the UUID depends on the key only: the
     * first 16 bytes of its SHA-256, with the version-4 and variant bits set.
     */
    fun deriveTransportUUID(apiKey: UUID, userId: UUID): Result<BluetoothUUID> = runCatching {
        // Hashes the key's text form, so one key always yields the same UUID.
        val digest = MessageDigest.getInstance("SHA-256").digest(apiKey.toString().toByteArray())
        // Keeps the low nibble under a 4, e.g. 0xA7 becomes 0x47, which marks version 4.
        digest[6] = (digest[6].toInt() and 0x0f or 0x40).toByte()
        // Keeps the low six bits under binary 10, e.g. 0xFF becomes 0xBF, which is the standard
        // variant.
        digest[8] = (digest[8].toInt() and 0x3f or 0x80).toByte()
        val buffer = ByteBuffer.wrap(digest)
        // Two big-endian longs are read from the first 16 of the 32 bytes.
        BluetoothUUID(UUID(buffer.long, buffer.long))
    }
}
