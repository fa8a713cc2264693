package me.zensazo.crypto.store

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import me.zensazo.framework.databasemanager.datastore.SecureDataStore.Key

/**
 * The SDK's data store, in the form of the framework's
 * [me.zensazo.framework.databasemanager.datastore.SecureDataStore]: a typed value goes under its
 * class's [Key], a value kept under a key of its own (the API key) beside it. The SDK's own
 * encrypted file keeps them apart from the app's values under the same keys (the app's own
 * `service_credential`), and [clearData] removes only the SDK's.
 */
class SecureDataStore(context: Context) {

    /**
     * Key names use deterministic AES256_SIV, so the same name always finds the same entry; values
     * use AES256_GCM.
     */
    private val keyedValues = EncryptedSharedPreferences.create(
        context,
        "zensazo_data_store",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun <T> restore(valueType: Class<T>, serializer: (String?) -> T?): T? = restore(keyOf(valueType), serializer)

    fun <T : Any> save(value: T, serializer: (T) -> String) = save(value, keyOf(value::class.java), serializer)

    /**
     * An absent key passes null to the given function, which decides what to return.
     */
    fun <T> restore(key: String, saverType: (String?) -> T?): T? = saverType(keyedValues.getString(key, null))

    /**
     * apply() writes to disk in the background; a restore right after still sees the new value.
     */
    fun <T : Any> save(value: T, key: String, saverType: (T) -> String) =
        keyedValues.edit().putString(key, saverType(value)).apply()

    fun clearData() = keyedValues.edit().clear().apply()

    /**
     * A class without the Key annotation makes save and restore throw IllegalStateException.
     */
    private fun keyOf(type: Class<*>) = checkNotNull(type.getAnnotation(Key::class.java)).key
}
