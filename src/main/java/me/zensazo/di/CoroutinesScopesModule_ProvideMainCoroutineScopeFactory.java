/*
 * Produces the CoroutineScope tied to the main dispatcher. create() captures a dispatcher provider
 * and a handler provider. Each get() resolves both and hands them to the static method. That
 * method has the module singleton build the scope and converts a null result into an exception.
 * Apart from which module method it calls and its qualifier metadata, the factory works exactly
 * like the IO scope factory.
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
 * Provide a {@link CoroutineScope} instance to the library, the main dispatcher is reused from the
 * Dependency Injection and also an {@link CoroutineExceptionHandler} is used to log the exceptions
 * into the Zensazo logs.
 *
 * @see CoroutinesScopesModule
 * @see #provideMainCoroutineScope(CoroutineDispatcher, CoroutineExceptionHandler)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("me.zensazo.commons.annotation.MainDispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvideMainCoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * Resolved lazily inside get(), so the dispatcher itself is not created when the factory is.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<CoroutineExceptionHandler> handlerProvider;

    public CoroutinesScopesModule_ProvideMainCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CoroutineScope get() {
        // Both providers are asked again on every call, and the dispatcher is resolved first.
        return provideMainCoroutineScope(dispatcherProvider.get(), handlerProvider.get());
    }

    public static CoroutinesScopesModule_ProvideMainCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        return new CoroutinesScopesModule_ProvideMainCoroutineScopeFactory(dispatcherProvider, handlerProvider);
    }

    public static CoroutineScope provideMainCoroutineScope(CoroutineDispatcher dispatcher, CoroutineExceptionHandler handler) {
        // A null scope from the module becomes a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.provideMainCoroutineScope(dispatcher, handler));
    }

}
