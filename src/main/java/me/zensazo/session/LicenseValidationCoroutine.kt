/*
 * Turns one license check's Result into a session log entry: info with the validity date on
 * success, or error with the failure in JSON form.
 */
package me.zensazo.session

import android.util.Log

import me.zensazo.commons.exception.parseThrowableToJson
import me.zensazo.session.internal.SessionManagerImpl

/**
 * Validates the license for the current client and API key and logs the result.
 *
 */
internal fun validateLicense(sessionManager: SessionManagerImpl) {
    val licenseManager = sessionManager.licenseManager
    // With no current client, a null UUID is passed on to the license manager.
    val uuid = sessionManager.getCurrentClient()?.uuid
    val result = licenseManager.validateLicense(uuid, sessionManager.zensazoApiKey)
    // Both handlers are registered, but only the one matching the Result runs.
    result.onSuccess {
        sessionManager.logSessionEvent(Log.INFO, data = null, message = LicenseValidatedMessage(it))
    }
    result.onFailure {
        sessionManager.logSessionEvent(Log.ERROR, message = LicenseRenewalFailedMessage(sessionManager), data = it.parseThrowableToJson())
    }
}
