/*
 * Binds the application context, qualified as @ApplicationContext, into the worker's Dagger graph
 * alongside the network and crypto modules.
 */
package me.zensazo.analytics.worker

import android.content.Context

import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Singleton

import me.zensazo.crypto.di.ZensazoCryptoModule
import me.zensazo.network.di.NetworkRepositoryModule

/**
 *  Used as a module for the WorkManager to provide dependency injection of objects
 */
@DisableInstallInCheck
@dagger.Module(includes = [NetworkRepositoryModule::class, ZensazoCryptoModule::class])
class AnalyticsModule(private val context: Context) {
    @Provides
    @Singleton
    @ApplicationContext
    @JvmName("provideContext\$zensazo_analytics_release")
    internal fun provideContext(): Context {
        // Objects in the graph receive the app-wide context even when a shorter-lived context was
        // passed to the constructor.
        return context.applicationContext
    }
}
