/*
 * Creates the CoroutineScope qualified for the main-immediate dispatcher. create() binds two
 * providers, one for the dispatcher and one for the exception handler. get() resolves both and
 * forwards them to the static method. That method lets the module singleton assemble the scope and
 * turns a null result into an exception. No result is cached in this class, so every get()
 * produces the scope through the module afresh.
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
 * Provide a {@link CoroutineScope} instance to the library, the mainImmediate dispatcher is reused from the
 * Dependency Injection and also an {@link CoroutineExceptionHandler} is used to log the exceptions
 * into the Zensazo logs.
 *
 * @see CoroutinesScopesModule
 * @see #provideMainImmediateCoroutineScope(CoroutineDispatcher, CoroutineExceptionHandler)
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("me.zensazo.commons.annotation.MainImmediateDispatcher")
@DaggerGenerated
public final class CoroutinesScopesModule_ProvideMainImmediateCoroutineScopeFactory implements Factory<CoroutineScope> {

    /**
     * Its qualifier metadata names the main-immediate dispatcher, but this class passes on
     * whatever instance the provider returns.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<CoroutineExceptionHandler> handlerProvider;

    public CoroutinesScopesModule_ProvideMainImmediateCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public CoroutineScope get() {
        // Evaluation order is dispatcher then handler; if either provider throws, the module is
        // never called.
        return provideMainImmediateCoroutineScope(dispatcherProvider.get(), handlerProvider.get());
    }

    public static CoroutinesScopesModule_ProvideMainImmediateCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineExceptionHandler> handlerProvider) {
        return new CoroutinesScopesModule_ProvideMainImmediateCoroutineScopeFactory(dispatcherProvider, handlerProvider);
    }

    public static CoroutineScope provideMainImmediateCoroutineScope(CoroutineDispatcher dispatcher, CoroutineExceptionHandler handler) {
        // Throws a NullPointerException if the module returns null instead of a scope.
        return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.provideMainImmediateCoroutineScope(dispatcher, handler));
    }

}
