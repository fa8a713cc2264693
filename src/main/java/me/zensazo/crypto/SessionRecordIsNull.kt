/*
 * Function object that reports whether a SessionRecord is absent.
 */
package me.zensazo.crypto

import org.signal.libsignal.protocol.state.SessionRecord

class SessionRecordIsNull : (SessionRecord?) -> Boolean {
    companion object {
        val instance = SessionRecordIsNull()
    }

    /**
     * Any non-null record gives false.
     */
    override fun invoke(value: SessionRecord?): Boolean = value == null
}
