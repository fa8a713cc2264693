package me.zensazo.framework.databasemanager.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Secure DataStore wrapper.
 * */
class SecureDataStore(private val context: Context) {

    /**
     * Created once per instance; every read and write goes through this encrypted file, with both
     * the keys and the values encrypted under the master key.
     */
    private val sharedPrefs: SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            "DataStore",
            context.createMasterKey(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Retrieves stored data of given type [T]. Reqires [Key] annotation on class [clazz]
     * Example:
     * ```
     * @SecureDataStore.Key("someKey") data class SomeData(val someValue: String)
     * data = secureDataStore.restore(SomeData::class.java,{ Gson().fromJson(it, SomeData::class.java) })
     * ```
     * @return the object built by [b] from the stored string, or from null if nothing is stored.
     * @param clazz class annotated with [Key].
     * @param b lambda function building an object of type [T] from the stored string
     * */
    fun <T> restore(clazz: Class<T>, b: ((String?) -> T?)): T? {
        // Fails with IllegalStateException when the class lacks a runtime Key annotation, so the
        // type's annotation alone decides the storage key.
        val key = checkNotNull(clazz.getAnnotation(Key::class.java)?.key)
        return b(sharedPrefs.getString(key, null))
    }

    /**
     * Saves given non-nullable data object [data] into secure data store.
     * @param data object whose class is annotated with [Key].
     * @param b lambda function returing a non-nullable [String] from given [data]
     * */
    fun <T : Any> save(data: T, b: ((T) -> String)) {
        // Uses the runtime class of data, so a subclass needs its own Key annotation.
        val key = checkNotNull(data::class.java.getAnnotation(Key::class.java)?.key)
        return sharedPrefs.edit().putString(key, b(data)).apply()
    }

    fun clearData() {
        // Removes every entry in this store, not only the annotated types, and writes
        // asynchronously.
        sharedPrefs.edit().clear().apply()
    }

    private fun Context.createMasterKey(): MasterKey =
        MasterKey.Builder(this, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * RUNTIME retention is required so getAnnotation can find the key through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS)
    annotation class Key(val key: String)
}
