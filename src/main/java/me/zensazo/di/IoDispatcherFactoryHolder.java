package me.zensazo.di;

/**
 * Companion for hold the {@link CoroutinesDispatchersModule_ProvidesIoDispatcherFactory}.
 *
 * <p>This holder provides a single {@code ProvidesIoDispatcherFactory} instance shared across
 * the application.
 *
 * @see CoroutinesDispatchersModule
 */
public abstract class IoDispatcherFactoryHolder {

    /**
     * A single instance created at class load and shared across the application. It is safe to
     * share because the factory has no constructor arguments.
     */
    public static final CoroutinesDispatchersModule_ProvidesIoDispatcherFactory ioDispatcherFactory =
            new CoroutinesDispatchersModule_ProvidesIoDispatcherFactory();
}
