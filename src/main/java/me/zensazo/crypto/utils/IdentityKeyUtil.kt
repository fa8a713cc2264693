/*
 * Generates, reads and removes one identity key pair, stored under a single preference key as
 * Base64 of its serialized bytes. getIdentityKeyPair needs generateIdentityKeys to have run first,
 * which hasIdentityKey can check.
 */
package me.zensazo.crypto.utils

import android.content.Context
import android.util.Base64
import me.zensazo.crypto.store.SecurePreferences
import org.signal.libsignal.protocol.IdentityKeyPair

/**
 * This device's Signal identity key pair, kept in [SecurePreferences].
 */
object IdentityKeyUtil {
    private const val IDENTITY_KEY_PAIR = "identity_key_pair"

    fun hasIdentityKey(context: Context): Boolean =
        SecurePreferences.preferences(context).contains(IDENTITY_KEY_PAIR)

    fun generateIdentityKeys(context: Context) {
        val keyPair = IdentityKeyPair.generate()
        // A second call replaces the stored pair under the same key.
        SecurePreferences.preferences(context).edit()
            .putString(IDENTITY_KEY_PAIR, Base64.encodeToString(keyPair.serialize(), Base64.NO_WRAP))
            .apply()
    }

    /**
     * Throws when no identity key has been generated.
     */
    fun getIdentityKeyPair(context: Context): IdentityKeyPair {
        // checkNotNull throws IllegalStateException when no pair is stored.
        val serialized = checkNotNull(SecurePreferences.preferences(context).getString(IDENTITY_KEY_PAIR, null))
        return IdentityKeyPair(Base64.decode(serialized, Base64.NO_WRAP))
    }

    /**
     * Afterwards hasIdentityKey returns false until keys are generated again.
     */
    fun delete(context: Context) =
        SecurePreferences.preferences(context).edit().remove(IDENTITY_KEY_PAIR).apply()
}
