/*
 * Builds the CoroutineScope qualified for IO work from two injected inputs, a dispatcher and an
 * exception handler. create() wraps both providers in a new factory. Each get() resolves the two
 * providers and passes the pair to the static method. That method has the module singleton combine
 * them and rejects a null result. The factory stores nothing besides the providers, so every get()
 * call asks the module again.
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
 * Provide a {@link CoroutineScope} instance to the library, the IO dispatcher is reused from the
 * Dependency Injection and also an {@link CoroutineExceptionHandler} is used to log the exceptions
 * into the Zensazo logs.
 *
 * @see CoroutinesScopesModule
 * @see #provideIOCoroutineScope(CoroutineDispatcher, CoroutineExceptionHandler)
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata({
        "me.zensazo.commons.annotation.ZensazoScope",
        "me.zensazo.commons.annotation.IoDispatcher"
})
public final class CoroutinesScopesModule_ProvideIOCoroutineScopeFactory implements Factory<CoroutineScope> {

    // Its qualifier metadata names the IO dispatcher, but this class accepts whatever dispatcher
    // the provider yields without checking it.
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<CoroutineExceptionHandler> handlerProvider;

    public CoroutinesScopesModule_ProvideIOCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CoroutineScope get() {
        // The dispatcher is resolved before the handler, and both providers are queried on each
        // call.
        return provideIOCoroutineScope(dispatcherProvider.get(), handlerProvider.get());
    }

    public static CoroutinesScopesModule_ProvideIOCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        return new CoroutinesScopesModule_ProvideIOCoroutineScopeFactory(dispatcherProvider, handlerProvider);
    }

    public static CoroutineScope provideIOCoroutineScope(CoroutineDispatcher dispatcher, CoroutineExceptionHandler handler) {
        // Throws a NullPointerException if the module returns no scope.
        return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.provideIOCoroutineScope(dispatcher, handler));
    }
}
