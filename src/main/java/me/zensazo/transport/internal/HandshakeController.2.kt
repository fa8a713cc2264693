package me.zensazo.transport.internal

import java.nio.ByteBuffer
import java.util.UUID
import org.signal.libsignal.protocol.SignalProtocolAddress

/**
 * The UUID string becomes the address name, and the device ID is fixed at 1.
 */
internal fun UUID.toSignalProtocolAddress(): SignalProtocolAddress {
    // Use 1 as device ID.
    return SignalProtocolAddress(this.toString(), 1)
}

// 16-byte big-endian form of the UUID.
private fun UUID.asBytes(): ByteArray {
    // Two big-endian longs fill the 16 bytes, so the most significant half comes first.
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    return buffer.array()
}

// First component of a dotted version string.
private fun String.majorVersion(): Int = split(".")[0].toInt()
