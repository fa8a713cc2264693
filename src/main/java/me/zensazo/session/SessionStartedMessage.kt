package me.zensazo.session

import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.session.internal.SessionManagerImpl

/**
 * Reads zensazoApiKey lazily when invoked; the client UUID comes from the client given at
 * construction.
 */
internal class SessionStartedMessage(private val sessionManager: SessionManagerImpl, private val client: ZensazoClient) : () -> String {
    override fun invoke(): String = "Zensazo started with ${sessionManager.zensazoApiKey} client ${client.uuid}"
}
