/*
 * Per-transport settings: API key and user UUIDs, the transport type, and a mutable enabled flag.
 */
package me.zensazo.transport.core.transporter

import java.util.UUID

interface TransportConfig {
    val zensazoApiKey: UUID
    val zensazoUserID: UUID
    val transportType: TransportType
    var enabled: Boolean
}
