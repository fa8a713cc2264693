/*
 * Three transmission modes, each holding one peer UUID: Broadcast names its sender, while Mesh and
 * P2P name a receiver.
 */
package me.zensazo.commons

import java.util.UUID

open class TransmissionMode {
    data class Mesh(val receiver: UUID) : TransmissionMode()

    data class P2P(val receiver: UUID) : TransmissionMode()

    data class Broadcast(val sender: UUID): TransmissionMode()
}
