package me.zensazo.di

import dagger.Component
import me.zensazo.Zensazo
import me.zensazo.internal.ZensazoManager
import me.zensazo.logger.di.ZensazoLoggerModule
import me.zensazo.mesh.di.MessagingModule
import me.zensazo.session.di.SessionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        MessagingModule::class,
        ZensazoModule::class,
        SessionModule::class,
        ZensazoLoggerModule::class,
        CoroutinesDispatchersModule::class,
        CoroutinesScopesModule::class,
    ]
)
/**
 * Dagger graph for the SDK; it only injects into Zensazo and ZensazoManager, so any other class
 * must get its dependencies through these two.
 */
internal interface ZensazoComponent {
    fun inject(zensazo: Zensazo)
    fun inject(zensazo: ZensazoManager)
}
