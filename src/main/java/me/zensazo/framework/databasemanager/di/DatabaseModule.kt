package me.zensazo.framework.databasemanager.di

import android.content.Context

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import me.zensazo.framework.databasemanager.DatabaseKeyManager
import me.zensazo.framework.databasemanager.datastore.SecureDataStore

/**
 * A Dagger Hilt module that provides singleton instances for database-related dependencies.
 *
 * This module is installed in the [SingletonComponent], so the provided instances are
 * singletons throughout the application's lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
@Keep
class DatabaseModule {

    /**
     * Provides a singleton instance of [SecureDataStore].
     *
     * This method uses the application context to create a [SecureDataStore] instance.
     *
     * @param context The application's context, used to initialize the secure data store.
     * @return A singleton instance of [SecureDataStore].
     */
    @Provides
    @Singleton
    fun provideDataStore(
        @ApplicationContext context: Context
    ): SecureDataStore = SecureDataStore(context)

    /**
     * Provides a singleton instance of [DatabaseKeyManager].
     *
     * This method creates a [DatabaseKeyManager] that uses the provided [SecureDataStore].
     *
     * @param secureDataStore The singleton instance of [SecureDataStore] required by the key manager.
     * @return A singleton instance of [DatabaseKeyManager].
     */
    @Provides
    @Singleton
    fun provideDatabaseKeyManager(
        secureDataStore: SecureDataStore
    ): DatabaseKeyManager = DatabaseKeyManager(secureDataStore)
}
