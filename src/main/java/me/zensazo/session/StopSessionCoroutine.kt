/*
 * Runs the stop steps in a fixed order inside one try block, then clears the injector once the try
 * or catch block finishes. A failure at any step skips the remaining steps, is logged as an error
 * with its JSON form, and goes to onFailToStop instead of onStopped.
 */
package me.zensazo.session

import android.util.Log

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.exception.parseThrowableToJson
import me.zensazo.session.di.SessionManagerInjector
import me.zensazo.session.internal.SessionManagerImpl

/**
 * Stops the current started session.
 *
 */
internal suspend fun stopSession(sessionManager: SessionManagerImpl) {
    try {
        sessionManager.logSessionEvent(Log.DEBUG, data = null, message = StopTransmissionMessage)
        // Signing is turned off before the transport calls, so it stays off even when they fail.
        sessionManager.signing = false
        sessionManager.transportManager.stopTransmission()
        sessionManager.transportManager.releaseTransport()
        sessionManager.logSessionEvent(Log.INFO, data = null, message = TransmissionStoppedMessage)
        // Reached only when every step above completed without throwing.
        sessionManager.sessionDelegate?.onStopped()
    } catch (t: Throwable) {
        // Any Throwable is caught; non-Zensazo failures are wrapped so the delegate only receives
        // ZensazoException.
        sessionManager.logSessionEvent(Log.ERROR, message = StopErrorMessage(t), data = t.parseThrowableToJson())
        if (t is ZensazoException) {
            sessionManager.sessionDelegate?.onFailToStop(t)
        } else {
            sessionManager.sessionDelegate?.onFailToStop(ZensazoException.SessionErrorException("An error occurred when trying to stop the Zensazo's SDK"))
        }
    }
    // Runs on both the success path and the failure path.
    SessionManagerInjector.cleanInjector()
}
