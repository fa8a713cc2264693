/*
 * Lazily builds one SessionComponent, creating a fresh TransportModule and keeping it in
 * transportModule. Repeated init() calls reuse both objects until cleanInjector() clears them.
 */
package me.zensazo.session.di

import me.zensazo.transport.di.TransportModule

/**
 * Dependencies injector for Session Manager
 */
internal object SessionManagerInjector {
    private var sessionComponent: SessionComponent? = null

    var transportModule: TransportModule? = null

    fun init() {
        // transportModule is replaced only when no component exists yet, so it stays the instance
        // the component was built with.
        if (sessionComponent == null) {
            transportModule = TransportModule()
            sessionComponent = DaggerSessionComponent
                .builder()
                .transportModule(transportModule!!)
                .build()
        }
    }

    /**
     * After this, the next init() builds a new module and component.
     */
    fun cleanInjector() {
        transportModule = null
        sessionComponent = null
    }
}
