/*
 * Supplies the Dagger graph with the controller and the application context, starting from a
 * Context given at construction. The controller is a ZensazoManager, created on first request and
 * cached in this module instance.
 */
package me.zensazo.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import me.zensazo.internal.ZensazoManager

@DisableInstallInCheck
@Module
class ZensazoModule(private val context: Context) {

    /**
     * Kept per module instance, so a new ZensazoModule yields a new ZensazoManager.
     */
    private var zensazoManager: ZensazoManager? = null

    @Singleton
    @Provides
    @JvmName("provideZensazoController\$zensazo_release")
    internal fun provideZensazoController(): ZensazoController {
        if(zensazoManager == null) {
            zensazoManager = ZensazoManager()
        }
        return zensazoManager!!
    }

    @Singleton
    @Provides
    @ApplicationContext
    @JvmName("provideContext\$zensazo_release")
    internal fun provideContext(): Context {
        // Returns the application context rather than the one passed in, so the graph doesn't hold
        // on to a shorter-lived context.
        return context.applicationContext
    }
}
