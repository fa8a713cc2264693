package me.zensazo.di;

/**
 * Companion for hold the {@link CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory}.
 *
 * <p>This holder provides a single {@code ProvidesDefaultDispatcherFactory} instance shared across
 * the application.
 *
 * @see CoroutinesDispatchersModule
 */
public abstract class DefaultDispatcherFactoryHolder {

    /**
     * Created once during class initialization and returned by the factory's create(). The factory
     * has no state, so one shared instance is enough.
     */
    public static final CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory
            defaultDispatcherFactory = new CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory();
}
