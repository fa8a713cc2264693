/*
 * Hilt module that builds one application-wide LicenseManager, backed by LicenseManagerImpl. Its
 * network and crypto dependencies come from the modules it includes. It is installed in
 * SingletonComponent and the provider is @Singleton, so every injection point shares the same
 * instance.
 */
package me.zensazo.license.di

import android.content.Context
import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.di.ZensazoCryptoModule
import me.zensazo.license.LicenseManager
import me.zensazo.license.internal.LicenseManagerImpl
import me.zensazo.network.LicenseRepositoryManager
import me.zensazo.network.PublicRepositoryManager
import me.zensazo.network.di.NetworkRepositoryModule

@Keep
@Module(
    includes = [
        NetworkRepositoryModule::class,
        ZensazoCryptoModule::class
    ]
)
@InstallIn(SingletonComponent::class)
class LicenseModule {

    /**
     * Hilt calls this at most once per SingletonComponent. Context is the application context, so
     * the singleton holding it keeps no Activity alive.
     */
    @Provides
    @Singleton
    fun provideLicenseManager(
        @ApplicationContext context: Context,
        networkRepositoryManager: PublicRepositoryManager,
        licenseRepositoryManager: LicenseRepositoryManager,
        cryptoManager: CryptoManager,
        @ZensazoScope externalScope: CoroutineScope
    ): LicenseManager {
        // The scope passed here is the binding qualified with @ZensazoScope, not an unqualified
        // CoroutineScope.
        return LicenseManagerImpl(
            context = context,
            publicRepositoryManager = networkRepositoryManager,
            licenseRepositoryManager = licenseRepositoryManager,
            cryptoManager = cryptoManager,
            scope = externalScope
        )
    }

}
