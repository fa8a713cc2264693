/*
 * Hands the IO dispatcher from CoroutinesDispatchersModule to the injection graph. get and the
 * static providesIoDispatcher both call the module's single instance, so every call returns
 * Dispatchers.IO.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the {@link CoroutineDispatcher} qualified with {@code IoDispatcher} to the
 * Dependency Injection graph.
 *
 * @see CoroutinesDispatchersModule
 * @see #providesIoDispatcher()
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("me.zensazo.commons.annotation.IoDispatcher")
public final class CoroutinesDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return providesIoDispatcher();
    }

    public static CoroutinesDispatchersModule_ProvidesIoDispatcherFactory create() {
        // One shared instance from IoDispatcherFactoryHolder, which works because the factory
        // keeps no state.
        return IoDispatcherFactoryHolder.ioDispatcherFactory;
    }

    public static CoroutineDispatcher providesIoDispatcher() {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesIoDispatcher());
    }

}
