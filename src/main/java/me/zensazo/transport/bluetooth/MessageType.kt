package me.zensazo.transport.bluetooth

/**
 * First byte of what travels over the characteristic: a message header or a one-byte command.
 */
enum class MessageType(val code: Int) {
    NO_MORE_DATA(0),
    MESSAGE_HEADER(1),
    CLOSE_CONNECTION(2);

    /**
     * toByte keeps the low eight bits, so codes 0 to 2 are unchanged.
     */
    fun byteValue(): Byte = code.toByte()
}
