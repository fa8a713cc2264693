/*
 * Serves libsignal's one-time and signed pre-key stores from two Room tables, writing each key
 * pair and signature as Base64 columns on store and decoding them again on load. Both store
 * methods first look up the row already held for that key id and pass its _id along, so storing an
 * id again targets the same row. Loading an id with no row throws InvalidKeyIdException, as
 * libsignal expects.
 */
package me.zensazo.crypto.store

import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.OneTimePreKeyDatabase
import me.zensazo.crypto.database.model.SignedPreKeyDatabase
import org.signal.libsignal.protocol.InvalidKeyIdException
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.ecc.ECKeyPair
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.PreKeyStore
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyStore

/**
 * One-time and signed pre-keys in the one_time_prekeys and signed_prekeys tables, one row per key
 * id.
 */
class SecurePreKeyStore(private val databaseWrapper: ZensazoDatabaseWrapper) : PreKeyStore, SignedPreKeyStore {

    private val preKeyDao get() = databaseWrapper.database.getPreKeyDao()
    private val signedPreKeyDao get() = databaseWrapper.database.getSignedPreKeyDao()

    override fun loadPreKey(preKeyId: Int): PreKeyRecord {
        // The record is rebuilt from the requested id and the stored key pair; a null public or
        // private key column throws NullPointerException through the !! operators.
        val stored = preKeyDao.getPreKey(preKeyId) ?: throw InvalidKeyIdException("No pre-key $preKeyId")
        return PreKeyRecord(preKeyId, keyPair(stored.publicKey!!, stored.privateKey!!))
    }

    override fun storePreKey(preKeyId: Int, record: PreKeyRecord) {
        val keyPair = record.keyPair
        // Passes the existing row's _id for this key id, or null for a new key, so the insert
        // targets the row already held for that id.
        preKeyDao.insert(
            OneTimePreKeyDatabase(
                id = preKeyDao.getPreKey(preKeyId)?.id,
                keyId = preKeyId,
                publicKey = keyPair.publicKey.serialize().toBase64(),
                privateKey = keyPair.privateKey.serialize().toBase64(),
            )
        )
    }

    override fun containsPreKey(preKeyId: Int): Boolean = preKeyDao.getPreKey(preKeyId) != null

    /**
     * Used one-time keys are deleted by key id, after which containsPreKey is false and loadPreKey
     * throws.
     */
    override fun removePreKey(preKeyId: Int) = preKeyDao.deleteByKeyId(preKeyId)

    override fun loadSignedPreKey(signedPreKeyId: Int): SignedPreKeyRecord =
        signedPreKeyDao.getSignedPreKey(signedPreKeyId)?.toRecord()
            ?: throw InvalidKeyIdException("No signed pre-key $signedPreKeyId")

    /**
     * Every stored signed pre-key in query order; an empty table gives an empty list.
     */
    override fun loadSignedPreKeys(): List<SignedPreKeyRecord> = signedPreKeyDao.getAll().map { it.toRecord() }

    override fun storeSignedPreKey(signedPreKeyId: Int, record: SignedPreKeyRecord) {
        // Together with the REPLACE conflict strategy, the reused _id makes storing an id again
        // overwrite its row, while a null _id lets Room generate a new one.
        signedPreKeyDao.insert(
            SignedPreKeyDatabase(
                id = signedPreKeyDao.getSignedPreKey(signedPreKeyId)?.id,
                keyId = signedPreKeyId,
                publicKey = record.keyPair.publicKey.serialize().toBase64(),
                privateKey = record.keyPair.privateKey.serialize().toBase64(),
                signature = record.signature.toBase64(),
                timestamp = record.timestamp,
            )
        )
    }

    override fun containsSignedPreKey(signedPreKeyId: Int): Boolean =
        signedPreKeyDao.getSignedPreKey(signedPreKeyId) != null

    override fun removeSignedPreKey(signedPreKeyId: Int) = signedPreKeyDao.deleteByKeyId(signedPreKeyId)

    /**
     * Rebuilds the record from its columns: key id, timestamp, the decoded key pair and the
     * signature decoded back to bytes.
     */
    private fun SignedPreKeyDatabase.toRecord() =
        SignedPreKeyRecord(keyId, timestamp, keyPair(publicKey, privateKey), signature.fromBase64())

    /**
     * decodePoint reads the public key from offset 0 of the bytes that serialize produced in the
     * store methods.
     */
    private fun keyPair(publicKey: String, privateKey: String) =
        ECKeyPair(Curve.decodePoint(publicKey.fromBase64(), 0), Curve.decodePrivatePoint(privateKey.fromBase64()))
}
