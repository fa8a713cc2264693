package me.zensazo.crypto.utils

import android.content.Context
import me.zensazo.crypto.store.SecurePreferences
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.PreKeyStore
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyStore
import org.signal.libsignal.protocol.util.Medium

/**
 * Makes and stores pre-keys; their ids run on from the last one made and wrap below
 * [Medium.MAX_VALUE].
 */
object PreKeyUtil {

    fun generatePreKeys(count: Int, context: Context, preKeyStore: PreKeyStore): List<PreKeyRecord> {
        // Each record takes the current id, then advances it.
        var id = SecurePreferences.getNextPreKeyId(context)
        // Records are stored as they are made. A throw part way leaves the earlier ones stored and
        // the next id unsaved, so a retry reuses their ids.
        val records = List(count) {
            PreKeyRecord(id, Curve.generateKeyPair()).also {
                preKeyStore.storePreKey(it.id, it)
                id = nextId(id)
            }
        }
        // Saved only after all are made. For example, a next id of 5 and a count of 3 give ids 5,
        // 6, 7 and save 8.
        SecurePreferences.setNextPreKeyId(context, id)
        return records
    }

    /**
     * The new signed pre-key's public key is signed with the identity key; when [active], it
     * becomes the one pre-key bundles carry.
     */
    fun generateSignedPreKey(
        context: Context,
        identityKeyPair: IdentityKeyPair,
        active: Boolean,
        signedPreKeyStore: SignedPreKeyStore,
    ): SignedPreKeyRecord {
        val id = SecurePreferences.getNextSignedPreKeyId(context)
        val keyPair = Curve.generateKeyPair()
        // Signs the serialized public key, the bytes a peer checks against the identity key.
        val signature = Curve.calculateSignature(identityKeyPair.privateKey, keyPair.publicKey.serialize())
        val record = SignedPreKeyRecord(id, System.currentTimeMillis(), keyPair, signature)
        signedPreKeyStore.storeSignedPreKey(id, record)
        SecurePreferences.setNextSignedPreKeyId(context, nextId(id))
        // Set only after the record is stored.
        if (active) SecurePreferences.setActiveSignedPreKeyId(context, id)
        return record
    }

    /**
     * From MAX_VALUE - 1 the next id is 1, so wrapping never hands out 0.
     */
    private fun nextId(id: Int) = if (id + 1 >= Medium.MAX_VALUE) 1 else id + 1
}
