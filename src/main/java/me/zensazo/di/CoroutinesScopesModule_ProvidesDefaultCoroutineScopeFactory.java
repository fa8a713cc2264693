/*
 * Assembles the CoroutineScope qualified with the default dispatcher. The factory keeps a
 * dispatcher provider and an exception handler provider, both given to create(). On get() it
 * resolves both and calls the static method. That method delegates to the module singleton and
 * rejects a null scope. Every call goes back to the module, because the factory has no cache of
 * its own.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * Provide a {@link CoroutineScope} instance to the library, the default dispatcher is reused from
 * the Dependency Injection and also an {@link CoroutineExceptionHandler} is used to log the
 * exceptions into the Zensazo logs.
 *
 * @see CoroutinesScopesModule
 * @see #providesDefaultCoroutineScope(CoroutineDispatcher, CoroutineExceptionHandler)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("me.zensazo.commons.annotation.DefaultDispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * Stored as a Provider so resolution waits until get(), which lets the component choose when
     * dependencies are built.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<CoroutineExceptionHandler> handlerProvider;

    public CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CoroutineScope get() {
        // Both providers are read on each call, the dispatcher first; a failure in either stops
        // before the module is reached.
        return providesDefaultCoroutineScope(dispatcherProvider.get(), handlerProvider.get());
    }

    public static CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        return new CoroutinesScopesModule_ProvidesDefaultCoroutineScopeFactory(dispatcherProvider, handlerProvider);
    }

    public static CoroutineScope providesDefaultCoroutineScope(CoroutineDispatcher dispatcher, CoroutineExceptionHandler handler) {
        // A null from the module is reported as a NullPointerException rather than handed to
        // callers.
        return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesDefaultCoroutineScope(dispatcher, handler));
    }

}
