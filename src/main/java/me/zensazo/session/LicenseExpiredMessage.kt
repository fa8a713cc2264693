package me.zensazo.session

import me.zensazo.session.internal.SessionManagerImpl

/**
 * Reads zensazoApiKey when invoked, not at construction, so the logged key is the current one.
 */
internal class LicenseExpiredMessage(private val sessionManager: SessionManagerImpl): () -> String {
    override fun invoke(): String = "Zensazo license expired ${sessionManager.zensazoApiKey}"
}
