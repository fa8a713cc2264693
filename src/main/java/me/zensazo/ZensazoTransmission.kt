package me.zensazo

import java.util.UUID

import me.zensazo.commons.TransmissionMode

/**
 * Sending to the peers nearby and through the mesh.
 */
interface ZensazoTransmission {
    /**
     * @return the id of the message sent.
     */
    fun send(message: ByteArray, transmissionMode: TransmissionMode): UUID
    /**
     * Peers come back as Any, so callers must know the element type.
     */
    fun connectedPeers(): Result<List<Any>>
    fun establishSecureConnection(userId: UUID)
}
