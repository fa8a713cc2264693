package me.zensazo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for a {@link android.content.Context} that can be injected in the object graph.
 *
 * @see ZensazoModule
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ZensazoModule_ProvideContext$zensazo_releaseFactory
        implements Factory<Context> {

    /**
     * The module holding the Context provider, fixed for the factory's lifetime.
     */
    public final ZensazoModule module;

    /**
     * Constructs a {@link ZensazoModule_ProvideContext$zensazo_releaseFactory}.
     */
    public ZensazoModule_ProvideContext$zensazo_releaseFactory(ZensazoModule module) {
        this.module = module;
    }

    /**
     * Gets a non-nullable instance of the type returned by this factory
     */
    @Override
    public Context get() {
        // Each call goes back to the module; this factory keeps no copy of the Context.
        return provideContext$zensazo_release(module);
    }

    /**
     * Constructs a {@link ZensazoModule_ProvideContext$zensazo_releaseFactory} instance using the
     * given parameters.
     */
    public static ZensazoModule_ProvideContext$zensazo_releaseFactory create(
            ZensazoModule module) {
        // The module is stored as given, with no null check; a null module fails only once get()
        // is called.
        return new ZensazoModule_ProvideContext$zensazo_releaseFactory(module);
    }

    /**
     * Provides a non-nullable instance for {@link android.content.Context}.
     */
    public static Context provideContext$zensazo_release(ZensazoModule instance) {
        // A null Context from the module method fails here, so injected Context values are never
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideContext$zensazo_release());
    }
}
