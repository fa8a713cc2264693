/*
 * Keeps the SDK's Signal ids and counters in one encrypted preferences file. Each getter reads an
 * int and falls back to a default on first use, and each setter writes with apply, which returns
 * before the value reaches disk. Every call reopens the file through preferences and builds the
 * master key again, so callers pass a Context each time and the object caches nothing.
 */
package me.zensazo.crypto.store

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The SDK's own Signal settings (registration id, pre-key ids, the identity key pair), kept in an
 * encrypted preferences file of the given context.
 */
object SecurePreferences {
    private const val FILE_NAME = "zensazo_secure_preferences"
    private const val LOCAL_REGISTRATION_ID = "local_registration_id"
    private const val SIGNED_PRE_KEY_REGISTERED = "signed_prekey_registered"
    private const val ACTIVE_SIGNED_PRE_KEY_ID = "active_signed_prekey_id"
    private const val NEXT_SIGNED_PRE_KEY_ID = "next_signed_prekey_id"
    private const val NEXT_PRE_KEY_ID = "next_prekey_id"

    /**
     * Preference names are encrypted with AES256-SIV, which is deterministic, so a name always
     * maps to the same stored key and lookups still work; values use AES256-GCM.
     */
    fun preferences(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * 0 when no registration id has been saved yet.
     */
    fun getLocalRegistrationId(context: Context): Int =
        preferences(context).getInt(LOCAL_REGISTRATION_ID, 0)

    fun setLocalRegistrationId(context: Context, registrationId: Int) =
        preferences(context).edit().putInt(LOCAL_REGISTRATION_ID, registrationId).apply()

    fun setSignedPreKeyRegistered(context: Context, registered: Boolean) =
        preferences(context).edit().putBoolean(SIGNED_PRE_KEY_REGISTERED, registered).apply()

    /**
     * -1 means no signed pre-key has been made active yet.
     */
    fun getActiveSignedPreKeyId(context: Context): Int =
        preferences(context).getInt(ACTIVE_SIGNED_PRE_KEY_ID, -1)

    fun setActiveSignedPreKeyId(context: Context, id: Int) =
        preferences(context).edit().putInt(ACTIVE_SIGNED_PRE_KEY_ID, id).apply()

    /**
     * Pre-key ids start at 1.
     */
    fun getNextSignedPreKeyId(context: Context): Int =
        preferences(context).getInt(NEXT_SIGNED_PRE_KEY_ID, 1)

    fun setNextSignedPreKeyId(context: Context, id: Int) =
        preferences(context).edit().putInt(NEXT_SIGNED_PRE_KEY_ID, id).apply()

    /**
     * As with signed pre-keys, one-time pre-key ids start at 1 when none has been saved.
     */
    fun getNextPreKeyId(context: Context): Int = preferences(context).getInt(NEXT_PRE_KEY_ID, 1)

    fun setNextPreKeyId(context: Context, id: Int) =
        preferences(context).edit().putInt(NEXT_PRE_KEY_ID, id).apply()
}
