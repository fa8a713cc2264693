package me.zensazo.transport

import java.util.UUID

import me.zensazo.transport.internal.TransportManagerImpl

/**
 * Returns the UUID of the current Zensazo client held by the crypto manager.
 */
internal class CurrentClientUuidProvider(
    private val manager: TransportManagerImpl,
) {
    /**
     * Throws if no current client is set, so call only after the crypto manager has one.
     */
    operator fun invoke(): UUID = manager.cryptoManager.getCurrentZensazoClient()!!.uuid
}
