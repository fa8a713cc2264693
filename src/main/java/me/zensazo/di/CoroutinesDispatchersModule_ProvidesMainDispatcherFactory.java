/*
 * Hands the main-thread dispatcher from CoroutinesDispatchersModule to the injection graph. Both
 * get and the static providesMainDispatcher call the module's single instance and return
 * Dispatchers.Main.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the {@link CoroutineDispatcher} qualified with {@code MainDispatcher} to the
 * Dependency Injection graph.
 *
 * @see CoroutinesDispatchersModule
 * @see #providesMainDispatcher()
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("me.zensazo.commons.annotation.MainDispatcher")
public final class CoroutinesDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return providesMainDispatcher();
    }

    public static CoroutinesDispatchersModule_ProvidesMainDispatcherFactory create() {
        // Returns the instance held by MainDispatcherFactoryHolder instead of making a new
        // factory; the factory has no fields.
        return MainDispatcherFactoryHolder.mainDispatcherFactory;
    }

    public static CoroutineDispatcher providesMainDispatcher() {
        // A null from the module would throw here rather than enter the graph.
        return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainDispatcher());
    }

}
