/*
 * Hilt module that supplies one PresenceManager and one TransportManager for the whole
 * application. The transport manager takes the presence manager as a dependency, so Hilt always
 * builds the presence manager first. Both objects receive the same TransactionManager, the same
 * logger and the same ZensazoScope coroutine scope. Calling code asks for the PresenceManager and
 * TransportManager interfaces and never uses the Impl classes directly.
 */
package me.zensazo.transport.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi

import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.crypto.CryptoManager
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.transaction.TransactionManager
import me.zensazo.transport.PresenceManager
import me.zensazo.transport.TransportManager
import me.zensazo.transport.internal.PresenceManagerImpl
import me.zensazo.transport.internal.TransportManagerImpl

/**
 * The module is internal and installed in SingletonComponent, so these bindings live as long as
 * the application and are visible only through the interfaces they return.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class TransportModule {

    /**
     * The presence manager and the transport manager share the same ZensazoScope coroutine scope,
     * so their coroutines stop together when that scope is cancelled.
     */
    @Provides
    @Singleton
    @JvmName("providePresenceManager\$transport_release")
    internal fun providePresenceManager(
        transactionManager: TransactionManager,
        logger: ZensazoLoggerManager,
        @ZensazoScope externalScope: CoroutineScope
    ): PresenceManager = PresenceManagerImpl(transactionManager, logger, externalScope)

    /**
     * ExperimentalSerializationApi is an opt-in marker, so this provider spreads the opt-in
     * requirement to any code that calls it directly.
     */
    @ExperimentalSerializationApi
    @Provides
    @Singleton
    @JvmName("provideTransportManager\$transport_release")
    internal fun provideTransportManager(
        @ApplicationContext applicationContext: Context,
        cryptoManager: CryptoManager,
        presenceManager: PresenceManager,
        transactionManager: TransactionManager,
        logger: ZensazoLoggerManager,
        @ZensazoScope externalScope: CoroutineScope
    ): TransportManager =
        TransportManagerImpl(applicationContext, cryptoManager, presenceManager, transactionManager, logger, externalScope)

}
