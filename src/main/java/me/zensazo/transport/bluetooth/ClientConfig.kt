package me.zensazo.transport.bluetooth

import java.util.UUID

/**
 * The Client Characteristic Configuration descriptor, through which a central turns on a
 * characteristic's notifications.
 */
object ClientConfig {
    /**
     * Resolved on first use and then kept; it may be null.
     */
    val uuid: UUID? by lazy(ClientConfigUuidProvider)
}
