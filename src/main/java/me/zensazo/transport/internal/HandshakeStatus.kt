/*
 * Represents a handshake's outcome: either finished, or still running and carrying its current
 * BLEHandshake.
 */
package me.zensazo.transport.internal

import me.zensazo.transport.internal.model.BLEHandshake

internal sealed class HandshakeStatus {
    object Succeeded : HandshakeStatus()
    data class InProgress(val handshakeStatus: BLEHandshake) : HandshakeStatus()
}
