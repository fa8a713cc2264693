/*
 * Registers a single MessageManager in Hilt's application-wide component, built as
 * MessageManagerImpl from crypto, analytics, presence and transaction managers plus a coroutine
 * scope qualified by @ZensazoScope.
 */
package me.zensazo.mesh.di

import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import me.zensazo.analytics.AnalyticsManager
import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.crypto.CryptoManager
import me.zensazo.mesh.MessageManager
import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.transaction.TransactionManager
import me.zensazo.transaction.di.TransactionModule
import me.zensazo.transport.PresenceManager

/**
 * Provides the dependencies for the messaging module. This is a transitive module that depends
 * on the transaction module.
 */
@Module(includes = [TransactionModule::class])
@Keep
@InstallIn(SingletonComponent::class)
internal class MessagingModule {

    @Provides
    @Singleton
    @JvmName("provideMessagingManager\$zensazo_message_release")
    internal fun provideMessagingManager(
        cryptoManager: CryptoManager,
        analyticsManager: AnalyticsManager,
        presenceManager: PresenceManager,
        transactionManager: TransactionManager,
        @ZensazoScope externalScope: CoroutineScope,
    ): MessageManager {
        // Arguments are positional and ordered differently from the parameter list, so any
        // reordering must follow MessageManagerImpl's constructor, not this signature.
        return MessageManagerImpl(
            presenceManager,
            cryptoManager,
            transactionManager,
            analyticsManager,
            externalScope
        )
    }
}
