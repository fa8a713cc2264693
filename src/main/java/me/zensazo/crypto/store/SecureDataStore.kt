package me.zensazo.crypto.store

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The SDK's name for the framework's
 * [me.zensazo.framework.databasemanager.datastore.SecureDataStore]: a typed value goes through it
 * under its class's key; a value kept under a key of its own (the API key) goes into the same
 * encrypted file, so [clearData] removes both.
 */
class SecureDataStore(context: Context) {

    private val store = me.zensazo.framework.databasemanager.datastore.SecureDataStore(context)

    private val keyedValues = EncryptedSharedPreferences.create(
        context,
        "DataStore",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    @Suppress("UNCHECKED_CAST")
    fun <T> restore(valueType: Class<T>, serializer: (String?) -> T?): T? =
        store.restore(valueType as Class<T?>, serializer)

    fun <T : Any> save(value: T, serializer: (T) -> String) = store.save(value, serializer)

    fun <T> restore(key: String, saverType: (String?) -> T?): T? = saverType(keyedValues.getString(key, null))

    fun <T : Any> save(value: T, key: String, saverType: (T) -> String) =
        keyedValues.edit().putString(key, saverType(value)).apply()

    fun clearData() = store.clearData()
}
