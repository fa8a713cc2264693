/*
 * Keeps libsignal's Kyber pre-key records in rows of the Kyber pre-key DAO, each record serialized
 * to Base64 and looked up by its id.
 */
package me.zensazo.crypto.store

import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.KyberPreKeyDatabase
import org.signal.libsignal.protocol.InvalidKeyIdException
import org.signal.libsignal.protocol.state.KyberPreKeyRecord
import org.signal.libsignal.protocol.state.KyberPreKeyStore

/**
 * Kyber pre-key records in the ky_ber_pre_key_tb table, keyed by their id; a used one is removed.
 */
class SecureKyberPreKeyStore(private val databaseWrapper: ZensazoDatabaseWrapper) : KyberPreKeyStore {

    private val kyberPreKeyDao get() = databaseWrapper.database.getKyberPreKeyDao()

    /**
     * A missing row and a row with a null record both raise InvalidKeyIdException, which libsignal
     * expects for an unknown id.
     */
    override fun loadKyberPreKey(kyberPreKeyId: Int): KyberPreKeyRecord =
        kyberPreKeyDao.getKyberPreKey(kyberPreKeyId)?.kyberPreKey?.let { KyberPreKeyRecord(it.fromBase64()) }
            ?: throw InvalidKeyIdException("No Kyber pre-key $kyberPreKeyId")

    /**
     * Rows whose record is null are skipped, so they do not fail the whole list.
     */
    override fun loadKyberPreKeys(): List<KyberPreKeyRecord> =
        kyberPreKeyDao.getAll().mapNotNull { stored -> stored.kyberPreKey?.let { KyberPreKeyRecord(it.fromBase64()) } }

    override fun storeKyberPreKey(kyberPreKeyId: Int, record: KyberPreKeyRecord) =
        kyberPreKeyDao.insert(KyberPreKeyDatabase(kyberPreKeyId, record.timestamp, record.serialize().toBase64()))

    override fun containsKyberPreKey(kyberPreKeyId: Int): Boolean = kyberPreKeyDao.getKyberPreKey(kyberPreKeyId) != null

    /**
     * Marking a key used deletes its row, so a later load of that id throws and
     * containsKyberPreKey returns false.
     */
    override fun markKyberPreKeyUsed(kyberPreKeyId: Int) = kyberPreKeyDao.delete(kyberPreKeyId)
}
