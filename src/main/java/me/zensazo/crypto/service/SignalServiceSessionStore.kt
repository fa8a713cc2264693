/*
 * Extends libsignal's SessionStore with calls that archive one or all sessions and erase session
 * data.
 */
package me.zensazo.crypto.service

import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.state.SessionStore

interface SignalServiceSessionStore: SessionStore {
    fun archiveSession(address: SignalProtocolAddress)
    fun archiveAllSessions()
    fun deleteAllSessionData()
}
