package me.zensazo.transport.bluetooth

/**
 * A value received from a device: one chunk, or a whole message once merged.
 */
class ValueData(val value: ByteArray?) {
    /**
     * Shows only the size, never the bytes; a null value prints as null.
     */
    override fun toString(): String = "ValueData(size=${value?.size})"
}
