/*
 * Backs libsignal's session store with the sessions table, holding each record as Base64 under its
 * address name and device id. Every read goes through storedRecord, which rebuilds the
 * SessionRecord from that Base64. storeSession passes the existing row's _id so that a session is
 * written back to its own row. Archiving loads a record, archives its current state and stores it
 * back, after which containsSession returns false for that address.
 */
package me.zensazo.crypto.store

import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.SessionDatabase
import me.zensazo.crypto.service.SignalServiceSessionStore
import org.signal.libsignal.protocol.NoSessionException
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.state.SessionRecord

/**
 * Session records in the sessions table, one row per address name and device. A session counts
 * as present while it can send, so an archived one does not.
 */
class SecureSessionStore(private val databaseWrapper: ZensazoDatabaseWrapper) : SignalServiceSessionStore {

    private val sessionDao get() = databaseWrapper.database.getSessionDao()

    private fun storedRecord(address: SignalProtocolAddress): SessionRecord? =
        sessionDao.getSession(address.name, address.deviceId)?.record?.let { SessionRecord(it.fromBase64()) }

    /**
     * A fresh empty record when none is stored, so a new session can be started from it.
     */
    override fun loadSession(address: SignalProtocolAddress): SessionRecord = storedRecord(address) ?: SessionRecord()

    /**
     * Unlike loadSession, a single address with no stored row makes the whole call fail with
     * NoSessionException.
     */
    override fun loadExistingSessions(addresses: List<SignalProtocolAddress>): List<SessionRecord> =
        addresses.map { storedRecord(it) ?: throw NoSessionException(it, "No session for $it") }

    /**
     * The devices other than the default device 1.
     */
    override fun getSubDeviceSessions(name: String): List<Int> =
        sessionDao.getSessions(name).mapNotNull { it.device }.filter { it != 1 }

    override fun storeSession(address: SignalProtocolAddress, record: SessionRecord) {
        // Looks up the current row's _id first, so the insert is given that row's key instead of a
        // new one for the same address and device.
        sessionDao.insert(
            SessionDatabase(
                id = sessionDao.getSession(address.name, address.deviceId)?.id,
                address = address.name,
                device = address.deviceId,
                record = record.serialize().toBase64(),
            )
        )
    }

    /**
     * No stored row gives false, and so does a record without a sender chain.
     */
    override fun containsSession(address: SignalProtocolAddress): Boolean =
        storedRecord(address)?.hasSenderChain() ?: false

    override fun deleteSession(address: SignalProtocolAddress) =
        sessionDao.deleteByAddressAndDevice(address.name, address.deviceId)

    override fun deleteAllSessions(name: String) = sessionDao.deleteByAddress(name)

    /**
     * Does nothing when no record is stored, so archiving never creates a row.
     */
    override fun archiveSession(address: SignalProtocolAddress) {
        storedRecord(address)?.let {
            it.archiveCurrentState()
            storeSession(address, it)
        }
    }

    /**
     * Rows with a null device are archived as device 1; each archive reloads and rewrites its own
     * row.
     */
    override fun archiveAllSessions() =
        sessionDao.getAll().forEach { archiveSession(SignalProtocolAddress(it.address, it.device ?: 1)) }

    override fun deleteAllSessionData() = sessionDao.deleteAll()
}
