/*
 * Builds the encrypted Room database. It takes the passphrase from DatabaseKeyManager with a fixed
 * passcode, converts an existing plain database file to SQLCipher, and then opens it through
 * SafeHelperFactory with the version 1 to 2 migration and query logging. A helper loads the
 * sqlcipher native library and reports the outcome through a callback.
 */
package me.zensazo.framework.databasemanager

import android.content.Context
import androidx.room.Room
import com.commonsware.cwac.saferoom.SQLCipherUtils
import com.commonsware.cwac.saferoom.SafeHelperFactory
import com.getkeepsafe.relinker.ReLinker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import me.zensazo.framework.databasemanager.MainDatabase.Companion.DATABASE_NAME
import org.dbtools.android.room.CloseableDatabaseWrapper
import timber.log.Timber

/**
 * Wrapper for the creation of the Main Data base in this case it's implemented using
 * SQLCipher encryption with [SafeHelperFactory]
 */
@Singleton
class MainDatabaseWrapper @Inject constructor(
    @ApplicationContext context: Context,
    private val databaseKeyManager: DatabaseKeyManager
) : CloseableDatabaseWrapper<MainDatabase>(context) {
    override fun createDatabase(): MainDatabase {
        val charKey = databaseKeyManager.getCharKey("ExampleDataBase".toCharArray())
        // An existing unencrypted file is encrypted in place with the key before Room opens it,
        // since the SQLCipher helper cannot read a plain file.
        if (SQLCipherUtils.getDatabaseState(context, DATABASE_NAME) == SQLCipherUtils.State.UNENCRYPTED) {
            SQLCipherUtils.encrypt(context, DATABASE_NAME, charKey)
        }
        // A null key throws here. Otherwise the chars become the passphrase bytes through the
        // default charset.
        val passphrase = String(charKey!!).toByteArray()
        val factory = SafeHelperFactory(passphrase)
        return Room
            .databaseBuilder(
                context.applicationContext,
                MainDatabase::class.java,
                DATABASE_NAME
            )
            .openHelperFactory(factory)
            .addMigrations(
                DataBaseMigrations.MIGRATION_1_2
            ).setQueryCallback(
                {
                        // Logs every statement with its bind arguments; the executor runs the
                        // callback directly on the thread that issued the query.
                        sqlQuery, bindArgs
                    ->
                    Timber.d("$DATABASE_NAME Query: [$sqlQuery]  Args: $bindArgs")
                }, { runnable -> runnable.run() }
            ).build()
    }

    /**
     * The system loader is tried first, with ReLinker as the fallback after a link error. The
     * listener gets true on either success and false when ReLinker fails.
     */
    private fun loadCipherLibrary(context: Context, libraryLoaderListener: (Boolean) -> Unit) {
        try {
            System.loadLibrary("sqlcipher")
            libraryLoaderListener(true)
        } catch (linkError: UnsatisfiedLinkError) {
            ReLinker.loadLibrary(
                context, "sqlcipher",
                object : ReLinker.LoadListener {
                    override fun failure(t: Throwable?) {
                        libraryLoaderListener(false)
                    }

                    override fun success() {
                        libraryLoaderListener(true)
                    }
                }
            )
        }
    }
}
