/*
 * Hilt module installed in the singleton component that gives the app one shared
 * ZensazoLoggerManager, built on the application context so that the manager has a context and can
 * write its log file.
 */
package me.zensazo.logger.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import me.zensazo.logger.ZensazoLoggerManager

@InstallIn(SingletonComponent::class)
@Module
class ZensazoLoggerModule {

    @Provides
    @Singleton
    @JvmName("provideZensazoLogger\$zensazo_logger_release")
    internal fun provideZensazoLogger(@ApplicationContext context: Context): ZensazoLoggerManager =
        ZensazoLoggerManager(context)
}
