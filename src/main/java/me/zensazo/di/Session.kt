package me.zensazo.di

import me.zensazo.session.manager.SessionManager

/**
 * Class that holds the session dependency for DI.
 *
 * @property sessionManager Session manager dependency.
 */
internal class Session(private val sessionManager: SessionManager) {

    /**
     * Touches the current client at construction so the session is loaded before use.
     */
    init {
        sessionManager.getCurrentClient()
    }
}
