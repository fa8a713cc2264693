/*
 * Keeps libsignal sender key records in the database through the sender key DAO, as Base64 text
 * under the sender's name, device id and the distribution id's string form. storeSenderKey first
 * looks up the row for that key and passes its id into the new row, or null when none exists.
 * loadSenderKey makes the reverse trip from Base64 back into a record.
 */
package me.zensazo.crypto.store

import java.util.UUID
import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.SenderKeyDatabase
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.groups.state.SenderKeyRecord
import org.signal.libsignal.protocol.groups.state.SenderKeyStore

/**
 * Sender key records in the sender_key table, one per sender address, device and distribution id.
 */
class SignalSenderKeyStore(private val databaseWrapper: ZensazoDatabaseWrapper) : SenderKeyStore {

    /**
     * A getter, so each use reads databaseWrapper.database again instead of holding one DAO from
     * construction.
     */
    private val senderKeyDao get() = databaseWrapper.database.getSenderKeyDao()

    override fun storeSenderKey(sender: SignalProtocolAddress, distributionId: UUID, record: SenderKeyRecord) {
        // The lookup in the argument runs before the insert, so the row's existing id, if any,
        // goes into the new entity.
        senderKeyDao.insert(
            SenderKeyDatabase(
                id = senderKeyDao.getSenderKey(sender.name, sender.deviceId, distributionId.toString())?.id,
                address = sender.name,
                device = sender.deviceId,
                distributionId = distributionId.toString(),
                record = record.serialize().toBase64(),
            )
        )
    }

    /**
     * Null when no row matches or its record column is null; otherwise the text is decoded and
     * parsed by SenderKeyRecord's constructor.
     */
    override fun loadSenderKey(sender: SignalProtocolAddress, distributionId: UUID): SenderKeyRecord? =
        senderKeyDao.getSenderKey(sender.name, sender.deviceId, distributionId.toString())
            ?.record?.let { SenderKeyRecord(it.fromBase64()) }
}
