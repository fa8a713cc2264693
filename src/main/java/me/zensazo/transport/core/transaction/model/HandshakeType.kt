package me.zensazo.transport.core.transaction.model

/**
 * Steps of the peer handshake; [value] is the number carried in the handshake's type field.
 */
enum class HandshakeType(val value: Int) {
    /**
     * These numbers travel in the type field, so changing one breaks exchanges with peers that use
     * the other number.
     */
    START(0),
    START_RESPONSE(1),
    KEY_EXCHANGE(2),
    KEY_EXCHANGE_RESPONSE(3),
    SUCCESS(4),
    SUCCESS_ACKNOWLEDGE(5),
    REJECT(6);

    companion object {
        /**
         * A number that names no step reads as REJECT.
         */
        fun fromInt(value: Int): HandshakeType = entries.firstOrNull { it.value == value } ?: REJECT
    }
}
