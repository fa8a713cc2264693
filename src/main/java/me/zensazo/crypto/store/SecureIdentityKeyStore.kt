package me.zensazo.crypto.store

import android.content.Context
import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.database.model.IdentityDatabase
import me.zensazo.crypto.utils.IdentityKeyUtil
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.state.IdentityKeyStore

/**
 * This device's identity from [IdentityKeyUtil]; peers' identity keys in the identities table, one
 * per address name, trusted on first use.
 */
class SecureIdentityKeyStore(
    private val context: Context,
    private val databaseWrapper: ZensazoDatabaseWrapper,
) : IdentityKeyStore {

    private val identityDao get() = databaseWrapper.database.getIdentityDao()

    override fun getIdentityKeyPair(): IdentityKeyPair = IdentityKeyUtil.getIdentityKeyPair(context)

    override fun getLocalRegistrationId(): Int = SecurePreferences.getLocalRegistrationId(context)

    /**
     * True when a different key was stored for the address before.
     */
    override fun saveIdentity(address: SignalProtocolAddress, identityKey: IdentityKey): Boolean {
        val stored = identityDao.getIdentity(address.name)
        val key = identityKey.serialize().toBase64()
        // The same key again writes nothing, keeps the old timestamp and returns false.
        if (stored?.key == key) return false
        // Keys are per address name, so every device of one name shares a single identity row.
        identityDao.insert(
            IdentityDatabase(
                id = stored?.id,
                address = address.name,
                key = key,
                timestamp = System.currentTimeMillis(),
                firstUse = if (stored == null) 1 else 0,
                nonblockingApproval = 0,
                verified = 0,
            )
        )
        return stored != null
    }

    /**
     * A received identity is always taken (and then saved); one we send to must be unknown or the
     * stored one.
     */
    override fun isTrustedIdentity(
        address: SignalProtocolAddress,
        identityKey: IdentityKey,
        direction: IdentityKeyStore.Direction,
    ): Boolean {
        if (direction == IdentityKeyStore.Direction.RECEIVING) return true
        // No stored key means the first key we send to is trusted.
        val stored = identityDao.getIdentity(address.name)?.key ?: return true
        return stored == identityKey.serialize().toBase64()
    }

    override fun getIdentity(address: SignalProtocolAddress): IdentityKey? =
        identityDao.getIdentity(address.name)?.key?.let { IdentityKey(it.fromBase64(), 0) }
}
