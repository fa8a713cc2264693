/*
 * Supplies the app-wide AnalyticsManager to Hilt's singleton component, building an
 * AnalyticsManagerImpl from the application context and the CryptoManager that the included crypto
 * module provides.
 */
package me.zensazo.analytics.di

import android.content.Context

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import me.zensazo.analytics.AnalyticsManager
import me.zensazo.analytics.internal.AnalyticsManagerImpl
import me.zensazo.crypto.CryptoManager
import me.zensazo.crypto.di.ZensazoCryptoModule
import me.zensazo.network.di.NetworkRepositoryModule

/**
 * Module that instantiates the AnalyticsManager implementation
 */
@Module(includes = [NetworkRepositoryModule::class, ZensazoCryptoModule::class])
@Keep
@InstallIn(SingletonComponent::class)
class ZensazoAnalyticsModule {
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        cryptoManager: CryptoManager
    ): AnalyticsManager =
        AnalyticsManagerImpl(
            cryptoManager,
            context
        )
}
