/*
 * Wires the crypto library into Hilt's singleton component. The database wrapper, the secure data
 * store, the session store, the mesh and analytics stores, the Signal crypto service and the
 * crypto manager are each bound as @Singleton. The six Signal protocol sub-stores are not Hilt
 * bindings: provideSignalCryptoService builds them through the private helpers, and each helper
 * caches its result in a nullable field of this module. Every database-backed store receives the
 * one ZensazoDatabaseWrapper, so they all work on the same data.
 */
package me.zensazo.crypto.di

import android.content.Context
import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.database.ZensazoDatabaseWrapper
import me.zensazo.crypto.internal.ZensazoSessionStore
import me.zensazo.crypto.internal.CryptoManagerImpl
import me.zensazo.crypto.service.AnalyticsStore
import me.zensazo.crypto.service.MeshStore
import me.zensazo.crypto.service.SignalCryptoService
import me.zensazo.crypto.service.SignalServiceProtocolStore
import me.zensazo.crypto.service.SignalServiceSessionStore
import me.zensazo.crypto.store.SecureAnalyticsStore
import me.zensazo.crypto.store.SecureDataStore
import me.zensazo.crypto.store.SecureIdentityKeyStore
import me.zensazo.crypto.store.SecureKyberPreKeyStore
import me.zensazo.crypto.store.SecureMeshStore
import me.zensazo.crypto.store.SecurePreKeyStore
import me.zensazo.crypto.store.SecureSessionStore
import me.zensazo.crypto.store.SignalProtocolStoreImpl
import me.zensazo.crypto.store.SignalSenderKeyStore
import org.signal.libsignal.protocol.groups.state.SenderKeyStore
import org.signal.libsignal.protocol.state.IdentityKeyStore
import org.signal.libsignal.protocol.state.KyberPreKeyStore
import org.signal.libsignal.protocol.state.PreKeyStore
import org.signal.libsignal.protocol.state.SignedPreKeyStore

@Keep
@InstallIn(SingletonComponent::class)
@Module
internal class CryptoModule {

    private var databaseWrapper: ZensazoDatabaseWrapper? = null
    /**
     * These caches are filled on the first helper call and never cleared, so repeated calls return
     * the first instance even if a different database wrapper is passed.
     */
    private var identityKeyStore: IdentityKeyStore? = null
    private var kyberPreKeyStore: KyberPreKeyStore? = null
    private var preKeyStore: PreKeyStore? = null
    private var senderKeyStore: SenderKeyStore? = null
    private var signalServiceSessionStore: SignalServiceSessionStore? = null
    private var signedPreKeyStore: SignedPreKeyStore? = null

    private fun provideSecureIdentityKeyStore(
        @ApplicationContext context: Context,
        zensazoDatabase: ZensazoDatabaseWrapper,
    ): IdentityKeyStore =
        identityKeyStore ?: run {
            // The identity store is the only sub-store that also takes the application context.
            SecureIdentityKeyStore(context, zensazoDatabase).also { identityKeyStore = it }
        }

    private fun provideSecureKyberPreKeyStore(
        zensazoDatabase: ZensazoDatabaseWrapper,
    ): KyberPreKeyStore =
        kyberPreKeyStore ?: run {
            SecureKyberPreKeyStore(zensazoDatabase).also { kyberPreKeyStore = it }
        }

    /**
     * Returns the cached pre-key store, or creates and caches one on first call.
     */
    private fun provideSecurePreKeyStore(zensazoDatabase: ZensazoDatabaseWrapper): PreKeyStore =
        preKeyStore ?: run {
            SecurePreKeyStore(zensazoDatabase).also { preKeyStore = it }
        }

    private fun provideSecureSessionStore(
        zensazoDatabase: ZensazoDatabaseWrapper,
    ): SignalServiceSessionStore =
        signalServiceSessionStore ?: run {
            SecureSessionStore(zensazoDatabase).also { signalServiceSessionStore = it }
        }

    private fun provideSenderKeyStore(zensazoDatabase: ZensazoDatabaseWrapper): SenderKeyStore =
        senderKeyStore ?: run {
            SignalSenderKeyStore(zensazoDatabase).also { senderKeyStore = it }
        }

    private fun provideSignalServiceProtocolStore(
        @ApplicationContext context: Context,
        zensazoDatabase: ZensazoDatabaseWrapper,
    ): SignalServiceProtocolStore {
        // Arguments are passed by position and must follow SignalProtocolStoreImpl's parameter
        // order.
        return SignalProtocolStoreImpl(
            provideSecureIdentityKeyStore(context, zensazoDatabase),
            provideSecurePreKeyStore(zensazoDatabase),
            provideSignedPreKeyStore(zensazoDatabase),
            provideSecureSessionStore(zensazoDatabase),
            provideSenderKeyStore(zensazoDatabase),
            provideSecureKyberPreKeyStore(zensazoDatabase),
        )
    }

    private fun provideSignedPreKeyStore(
        zensazoDatabase: ZensazoDatabaseWrapper,
    ): SignedPreKeyStore =
        signedPreKeyStore ?: run {
            // This is a second SecurePreKeyStore, separate from the one cached in preKeyStore,
            // that serves as the signed pre-key store. Both instances use the same database
            // wrapper.
            SecurePreKeyStore(zensazoDatabase).also { signedPreKeyStore = it }
        }

    /**
     * Crypto library dependencies
     */

    @Provides
    @Singleton
    @JvmName("provideZensazoDatabase\$zensazo_crypto_release")
    internal fun provideZensazoDatabase(
        @ApplicationContext context: Context,
    ): ZensazoDatabaseWrapper =
        databaseWrapper ?: run {
            // Created from the application context, so the wrapper does not hold on to an
            // activity.
            ZensazoDatabaseWrapper(context).also { databaseWrapper = it }
        }

    /**
     * Wraps the SecureDataStore singleton, so credentials saved here persist wherever that store
     * keeps its data.
     */
    @Provides
    @Singleton
    @JvmName("provideZensazoSessionStore\$zensazo_crypto_release")
    internal fun provideZensazoSessionStore(
        secureDataStore: SecureDataStore,
    ): ZensazoSessionStore = ZensazoSessionStore(secureDataStore)

    /**
     * Receives the same ZensazoDatabaseWrapper and ZensazoSessionStore singletons that
     * SignalCryptoService was built with, so both see one state.
     */
    @Provides
    @Singleton
    @JvmName("provideCryptoManager\$zensazo_crypto_release")
    internal fun provideCryptoManager(
        signalCryptoService: SignalCryptoService,
        zensazoSessionStore: ZensazoSessionStore,
        zensazoDatabase: ZensazoDatabaseWrapper,
        analyticsStore: AnalyticsStore,
        meshMessageStore: MeshStore,
    ): CryptoManager =
        CryptoManagerImpl(
            signalCryptoService = signalCryptoService,
            zensazoSessionStore = zensazoSessionStore,
            databaseWrapper = zensazoDatabase,
            analyticsStore = analyticsStore,
            meshStore = meshMessageStore,
        )

    /**
     * Shares the database singleton with the Signal stores and the analytics store.
     */
    @Provides
    @Singleton
    @JvmName("provideMeshMessageStore\$zensazo_crypto_release")
    internal fun provideMeshMessageStore(
        databaseWrapper: ZensazoDatabaseWrapper,
    ): MeshStore {
        return SecureMeshStore(databaseWrapper)
    }

    /**
     * Uses the same database wrapper as the mesh store.
     */
    @Provides
    @Singleton
    @JvmName("provideSecureAnalyticsStore\$zensazo_crypto_release")
    internal fun provideSecureAnalyticsStore(
        databaseWrapper: ZensazoDatabaseWrapper,
    ): AnalyticsStore {
        return SecureAnalyticsStore(databaseWrapper)
    }

    /**
     * Built from the application context. It is injected only into the session store binding.
     */
    @Provides
    @Singleton
    @JvmName("provideSecureDataStore\$zensazo_crypto_release")
    internal fun provideSecureDataStore(@ApplicationContext context: Context): SecureDataStore {
        return SecureDataStore(context)
    }

    @Provides
    @Singleton
    @JvmName("provideSignalCryptoService\$zensazo_crypto_release")
    internal fun provideSignalCryptoService(
        @ApplicationContext context: Context,
        @Named("ZENSAZO_JSON") json: Json,
        zensazoDatabase: ZensazoDatabaseWrapper,
        zensazoSessionStore: ZensazoSessionStore,
    ): SignalCryptoService {
        // The protocol store comes from the module's own helpers rather than from injection, which
        // is what makes the cached sub-stores take effect.
        val protocolStore = provideSignalServiceProtocolStore(context, zensazoDatabase)

        return SignalCryptoService(
            context = context,
            signalProtocolStore = protocolStore,
            zensazoSessionStore = zensazoSessionStore,
            json = json,
        )
    }
}
