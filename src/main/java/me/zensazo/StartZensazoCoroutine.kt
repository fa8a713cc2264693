/*
 * Runs the client's start sequence on the shared manager. It refuses to run if the client has
 * already started, then stores the session id and profile and checks preconditions. It marks the
 * state as in progress, registers the manager's delegate as the transmission, session and
 * connectivity listener, and finally starts the session.
 */
package me.zensazo

import java.util.UUID

import me.zensazo.commons.propagation.PropagationProfile
import me.zensazo.internal.ZensazoManager

internal class StartZensazoCoroutine(
    private val manager: ZensazoManager,
    private val sessionId: UUID?,
    private val profile: PropagationProfile
) {

    /**
     * Starts the ZensazoClient.
     *
     * @param sessionId A universal unique identifier (UUID) that identifies the local user
     * across mesh networks.
     */
    suspend fun execute() {
        manager.checkNoStarted()

        manager.userId = sessionId
        manager.clientPropagationProfile = profile

        // first check any preconditions before starting
        manager.sessionManager.checkPreconditions(manager.userId, manager.apiKey)
        manager.state = StartState.StartInProgress
        manager.sessionManager.setTransmissionListener(manager.delegate)
        manager.sessionManager.setSessionDelegate(manager.delegate)
        manager.sessionManager.setConnectivityListener(manager.delegate)

        val result = manager.sessionManager.start(sessionId, profile)
        // A success that carries false still leaves the state at NoStarted.
        result.onSuccess {
            manager.state = if (it) StartState.Started else StartState.NoStarted
        }
        // A failure is only printed, not rethrown, so callers learn the outcome only from the
        // state.
        result.onFailure {
            it.printStackTrace()
            manager.state = StartState.NoStarted
        }
    }
}
