package me.zensazo.session

import android.util.Log

import me.zensazo.session.internal.SessionManagerImpl

/**
 * Shutdown the current session.
 *
 * Stop transmission, release the transport, stop the analytics worker, clear the crypto storage,
 * turn signing off and log when done.
 */
internal suspend fun shutdownSession(sessionManager: SessionManagerImpl) {
    // Transmission stops before the transport is released, then crypto storage is cleared, so no
    // send runs against released transport or wiped keys.
    sessionManager.transportManager.stopTransmission()
    sessionManager.transportManager.releaseTransport()
    sessionManager.analyticsManager.stopAnalyticsWorker()
    sessionManager.cryptoManager.clearAll()
    // Signing is turned off only after crypto storage is cleared.
    sessionManager.signing = false
    sessionManager.logSessionEvent(Log.INFO, data = null, message = SessionDestroyedMessage)
}
