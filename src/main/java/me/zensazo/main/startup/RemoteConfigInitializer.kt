/*
 * Fetches and activates remote config at startup. RemoteConfig comes from Hilt's singleton
 * component through an entry point, because androidx.startup creates this class outside dependency
 * injection.
 */
package me.zensazo.main.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import me.zensazo.main.model.remoteconfig.RemoteConfig

class RemoteConfigInitializer: Initializer<Unit> {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteConfigInitializerInjector {
        val remoteConfig: RemoteConfig
    }

    override fun create(context: Context) {
        val appContext = context.applicationContext
            ?: throw IllegalStateException("Missing Application Context")
        // The entry point is looked up on the application context, which is where the singleton
        // component lives.
        val hiltEntryPoint =
            EntryPoints.get(appContext, RemoteConfigInitializerInjector::class.java)
        val remoteConfig = hiltEntryPoint.remoteConfig

        remoteConfig.fetch()
        remoteConfig.activate()
    }

    /**
     * Depends on LoggingInitializer, so Timber trees are planted before this runs.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(LoggingInitializer::class.java)
}
