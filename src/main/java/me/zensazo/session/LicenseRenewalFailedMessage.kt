package me.zensazo.session

import me.zensazo.session.internal.SessionManagerImpl

/**
 * Reads zensazoApiKey when invoked to name the key whose renewal failed.
 */
internal class LicenseRenewalFailedMessage(private val sessionManager: SessionManagerImpl): () -> String {
    override fun invoke(): String = "Cannot be possible to renovate zensazo license ${sessionManager.zensazoApiKey}"
}
