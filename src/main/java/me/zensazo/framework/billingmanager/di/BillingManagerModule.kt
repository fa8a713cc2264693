/*
 * Hilt module that binds BillingManager to a singleton BillingManagerImpl, built from the
 * application context and the billing and session repositories.
 */
package me.zensazo.framework.billingmanager.di

import android.content.Context
import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import me.zensazo.data.repository.BillingDataRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.framework.billingmanager.BillingManager
import me.zensazo.framework.billingmanager.internal.BillingManagerImpl

@Keep
@Module
@InstallIn(SingletonComponent::class)
internal class BillingManagerModule {

    @Singleton
    @Provides
    fun provideBillingManager(
        @ApplicationContext
        context: Context,
        billingDataRepository: BillingDataRepository,
        sessionRepository: SessionRepository,
    ): BillingManager {
        // A single instance matters: it owns the one billing client connection and the cached
        // product details, so a second instance would connect on its own and see none of this
        // one's state.
        return BillingManagerImpl(
            context = context,
            billingDataRepository = billingDataRepository,
            sessionRepository = sessionRepository
        )
    }
}
