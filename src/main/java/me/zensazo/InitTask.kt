package me.zensazo

import java.util.UUID

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoDelegate
import me.zensazo.internal.ZensazoManager
import me.zensazo.logger.enum_.LogType

internal class InitTask(
    private val manager: ZensazoManager,
    private val logging: LogType,
    private val delegate: ZensazoDelegate?,
    private val apiKey: UUID
) {

    /**
     * Initializes the session with the API key; a refusal reaches the delegate as a failure to start.
     */
    operator fun invoke() {
        // Logging and delegate are set before anything can fail, so even a refused init reaches
        // this delegate.
        manager.logging = logging
        manager.delegate = delegate
        // Injects the manager's dependencies while no session runs.
        manager.checkNoStarted()
        // apiKey and initialized change only on success; a failure leaves them as they were.
        manager.sessionManager.init(apiKey, delegate).onSuccess {
            manager.apiKey = apiKey
            manager.initialized = true
        }.onFailure {
            // Other errors are wrapped in UnknownException, so the delegate always gets a
            // ZensazoException.
            delegate?.onFailToStart(it as? ZensazoException ?: ZensazoException.UnknownException(it))
        }
    }
}
