/*
 * Declares a Dagger singleton component built only from TransportModule, whose builder must
 * receive a TransportModule instance before build().
 */
package me.zensazo.session.di

import dagger.Component
import javax.inject.Singleton
import me.zensazo.transport.di.TransportModule

@Singleton
@Component(
    modules = [
        TransportModule::class
    ]
)
internal interface SessionComponent {
    @Component.Builder
    interface Builder {
        /**
         * The caller supplies the module instance, so the graph uses that object instead of one
         * Dagger would create.
         */
        fun transportModule(module: TransportModule): Builder

        fun build(): SessionComponent
    }
}
