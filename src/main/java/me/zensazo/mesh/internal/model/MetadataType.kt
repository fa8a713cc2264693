package me.zensazo.mesh.internal.model

/**
 * What a [ForwardPacket] carries; [value] is its form on the wire and in the mesh queue.
 */
enum class MetadataType(val value: Int) {
    DIRECT(0),
    MESH(1),
    BROADCAST(2),
    HANDSHAKE(3),
    REACH(4);

    companion object {
        /**
         * A value with no matching entry throws NoSuchElementException.
         */
        fun fromInt(value: Int): MetadataType = values().first { it.value == value }
    }
}
