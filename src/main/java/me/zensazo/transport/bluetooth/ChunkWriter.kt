package me.zensazo.transport.bluetooth

import java.io.ByteArrayOutputStream

/**
 * Collects the chunks of one value as they arrive.
 */
class ChunkWriter {
    /**
     * Grows as chunks are written, so no size is needed up front.
     */
    val stream = ByteArrayOutputStream()
}
