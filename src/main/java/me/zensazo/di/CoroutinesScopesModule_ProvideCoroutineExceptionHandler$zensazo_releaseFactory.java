/*
 * Builds the graph's CoroutineExceptionHandler from a logger manager. The component passes a
 * Provider to create(), and each get() pulls one manager from it. get() hands that manager to the
 * static provider, which delegates to the module singleton and refuses a null result. The factory
 * caches nothing, so each get() runs the module method again.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import me.zensazo.logger.ZensazoLoggerManager;

/**
 * A {@link Factory} for a reference to {@link CoroutineExceptionHandler} that can be injected in the object graph.
 *
 * @see me.zensazo.di.ZensazoComponent
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesScopesModule_ProvideCoroutineExceptionHandler$zensazo_releaseFactory implements Factory<CoroutineExceptionHandler> {

    /**
     * Held as a Provider so the manager is resolved only when get() runs, not when the factory is
     * constructed.
     */
    public final Provider<ZensazoLoggerManager> managerProvider;

    public CoroutinesScopesModule_ProvideCoroutineExceptionHandler$zensazo_releaseFactory(Provider<ZensazoLoggerManager> managerProvider) {this.managerProvider = managerProvider;}

    @Override
    public CoroutineExceptionHandler get() {
        return provideCoroutineExceptionHandler$zensazo_release(managerProvider.get());
    }

    public static CoroutinesScopesModule_ProvideCoroutineExceptionHandler$zensazo_releaseFactory create(
            Provider<ZensazoLoggerManager> managerProvider) {return new CoroutinesScopesModule_ProvideCoroutineExceptionHandler$zensazo_releaseFactory(
            managerProvider);}

    public static CoroutineExceptionHandler provideCoroutineExceptionHandler$zensazo_release(
            ZensazoLoggerManager manager) {
        // A null handler from the module surfaces here as a NullPointerException rather than
        // reaching a coroutine scope.
        return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.provideCoroutineExceptionHandler$zensazo_release(manager));
    }

}
