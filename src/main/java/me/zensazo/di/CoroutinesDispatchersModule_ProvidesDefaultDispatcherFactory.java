/*
 * Supplies the CoroutineDispatcher qualified as the default dispatcher. create() hands out the
 * single factory kept in DefaultDispatcherFactoryHolder instead of building a new one, and get()
 * forwards to the static provider, which asks the module singleton for the dispatcher.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the {@link CoroutineDispatcher} qualified with {@code DefaultDispatcher} to the
 * Dependency Injection graph.
 *
 * @see CoroutinesDispatchersModule
 * @see #providesDefaultDispatcher()
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("me.zensazo.commons.annotation.DefaultDispatcher")
public final class CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return providesDefaultDispatcher();
    }

    public static CoroutinesDispatchersModule_ProvidesDefaultDispatcherFactory create() {
        // Every call returns the same holder-owned instance, which is enough because the factory
        // has no fields to differ.
        return DefaultDispatcherFactoryHolder.defaultDispatcherFactory;
    }

    public static CoroutineDispatcher providesDefaultDispatcher() {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
        // caller ever receives a null dispatcher.
        return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesDefaultDispatcher());
    }

}
