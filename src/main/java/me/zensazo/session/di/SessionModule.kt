/*
 * Hilt module installed in the application singleton component that binds SessionManager to
 * SessionManagerImpl. Each implementation argument comes from the graph, and the coroutine scope
 * is picked by the ZensazoScope qualifier. The included modules bring their bindings into the same
 * component, so callers never build the manager or its collaborators by hand.
 */
package me.zensazo.session.di

import android.content.Context
import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import me.zensazo.analytics.AnalyticsManager
import me.zensazo.analytics.di.ZensazoAnalyticsModule
import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.di.ZensazoCryptoModule
import me.zensazo.license.LicenseManager
import me.zensazo.license.di.LicenseModule
import me.zensazo.logger.ZensazoLoggerManager
import me.zensazo.mesh.MessageManager
import me.zensazo.session.internal.SessionManagerImpl
import me.zensazo.session.manager.SessionManager
import me.zensazo.transport.TransportManager
import me.zensazo.transport.di.TransportModule

/**
 * Listing these modules here adds their bindings wherever this module is installed.
 */
@Module(
    includes = [
        ZensazoCryptoModule::class,
        LicenseModule::class,
        TransportModule::class,
        ZensazoAnalyticsModule::class
    ]
)
@InstallIn(SingletonComponent::class)
@Keep
class SessionModule {

    /**
     * Singleton scope makes the component cache the first SessionManagerImpl, so every injection
     * site shares one instance. JvmName fixes this internal function's JVM name to the
     * module-suffixed form.
     */
    @Provides
    @Singleton
    @JvmName("provideSessionManager\$zensazo_session_release")
    internal fun provideSessionManager(
        @ApplicationContext context: Context,
        cryptoManager: CryptoManager,
        licenseManager: LicenseManager,
        transportManager: TransportManager,
        messageManager: MessageManager,
        analyticsModule: AnalyticsManager,
        logger: ZensazoLoggerManager,
        @ZensazoScope externalScope: CoroutineScope
    ): SessionManager = SessionManagerImpl(
        context = context,
        cryptoManager = cryptoManager,
        licenseManager = licenseManager,
        transportManager = transportManager,
        messageManager = messageManager,
        analyticsManager = analyticsModule,
        logger = logger,
        scope = externalScope,
    )
}
