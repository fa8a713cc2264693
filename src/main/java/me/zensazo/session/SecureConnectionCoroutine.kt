package me.zensazo.session

import java.util.UUID

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.session.internal.SessionManagerImpl

/**
 * Reports an already secure connection with the device, or asks the transport to connect
 * securely to it when direct messages cannot be sent yet.
 */
internal fun secureConnection(sessionManager: SessionManagerImpl, deviceId: UUID) : Result<Boolean> {
    // Only the success branch calls the transport; a failed check just notifies the listener and
    // is returned unchanged.
    val canSend = sessionManager.canSendDirectMessage(deviceId)
    canSend.onSuccess {
        if (it) {
            sessionManager.connectivityListener?.onEstablishSecureConnection(deviceId)
        } else {
            // False means no secure link yet, so the transport is asked to connect; the returned
            // result stays false.
            sessionManager.transportManager.tryToConnectSecureDevice(deviceId)
        }
    }
    // The listener sees the failure wrapped as UnknownException; the caller still gets the raw
    // result.
    canSend.onFailure { sessionManager.connectivityListener?.onFailToEstablishSecureConnection(deviceId, ZensazoException.UnknownException(it)) }
    return canSend
}
