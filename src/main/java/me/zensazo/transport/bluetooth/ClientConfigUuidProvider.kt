/*
 * Supplies one fixed UUID, parsed again from a constant string on every call.
 */
package me.zensazo.transport.bluetooth

import java.util.UUID

object ClientConfigUuidProvider : () -> UUID {
    override fun invoke(): UUID =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
