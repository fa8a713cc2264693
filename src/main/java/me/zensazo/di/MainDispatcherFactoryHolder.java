package me.zensazo.di;

/**
 * Companion for hold the {@link CoroutinesDispatchersModule_ProvidesMainDispatcherFactory}.
 *
 * <p>This holder provides a single {@code ProvidesMainDispatcherFactory} instance shared across
 * the application.
 *
 * @see CoroutinesDispatchersModule
 */
public abstract class MainDispatcherFactoryHolder {

    /**
     * A single instance created at class load and shared across the application. It is safe to
     * share because the factory has no constructor arguments.
     */
    public static final CoroutinesDispatchersModule_ProvidesMainDispatcherFactory mainDispatcherFactory =
            new CoroutinesDispatchersModule_ProvidesMainDispatcherFactory();
}
