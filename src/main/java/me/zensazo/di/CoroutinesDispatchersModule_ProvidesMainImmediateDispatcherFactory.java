/*
 * Hands the immediate main dispatcher from CoroutinesDispatchersModule to the injection graph. get
 * delegates to the static providesMainImmediateDispatcher, which returns
 * Dispatchers.Main.immediate from the module's single instance.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the {@link CoroutineDispatcher} qualified with {@code MainImmediateDispatcher} to the
 * Dependency Injection graph.
 *
 * @see CoroutinesDispatchersModule
 * @see #providesMainImmediateDispatcher()
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("me.zensazo.commons.annotation.MainImmediateDispatcher")
public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return providesMainImmediateDispatcher();
    }

    public static CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory create() {
        // The same holder instance comes back on every call; a stateless factory needs no new one.
        return MainImmediateDispatcherFactoryHolder.mainImmediateDispatcherFactory;
    }

    public static CoroutineDispatcher providesMainImmediateDispatcher() {
        // checkNotNullFromProvides turns a null module result into an exception at injection time.
        return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
    }

}
