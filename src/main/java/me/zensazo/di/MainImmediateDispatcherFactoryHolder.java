package me.zensazo.di;

/**
 * Companion for hold the
 * {@link CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory}.
 *
 * <p>This holder provides a single {@code ProvidesMainImmediateDispatcherFactory} instance shared
 * across the application.
 *
 * @see CoroutinesDispatchersModule
 */
public abstract class MainImmediateDispatcherFactoryHolder {

    /**
     * A single instance created at class load and shared across the application. Keep this
     * separate from the main dispatcher holder, because the two factories supply differently
     * qualified dispatchers.
     */
    public static final CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory
            mainImmediateDispatcherFactory = new CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory();
}
