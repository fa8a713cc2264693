package me.zensazo.crypto.utils

import me.zensazo.crypto.service.SignalServiceSessionStore
import org.signal.libsignal.protocol.SignalProtocolAddress

object SessionUtil {

    fun archiveAllSessions(sessionStore: SignalServiceSessionStore) = sessionStore.archiveAllSessions()

    /**
     * Archives the sessions with every device of the address's name, the address's own included.
     */
    fun archiveSiblingSessions(address: SignalProtocolAddress, sessionStore: SignalServiceSessionStore) =
        (sessionStore.getSubDeviceSessions(address.name) + address.deviceId + 1).distinct().forEach {
            // Device 1 is archived along with the address's own device even when neither is
            // listed; distinct archives each device once.
            sessionStore.archiveSession(SignalProtocolAddress(address.name, it))
        }
}
