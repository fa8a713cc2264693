/*
 * Builds startup error text naming the user ID and the session's zensazoApiKey, read when invoked;
 * a null ID prints as null.
 */
package me.zensazo.session

import java.util.UUID

import me.zensazo.session.internal.SessionManagerImpl

internal class UserRetrievalErrorMessage(private val userId: UUID?, private val sessionManager: SessionManagerImpl): () -> String {
    override fun invoke(): String = "Startup issue, it was not possible to retrieve the user [$userId] for this session [${sessionManager.zensazoApiKey}]."
}
