/*
 * Supplies the AnalyticsManager binding for the dependency graph. get() takes a Context and a
 * CryptoManager from their providers and passes them, with the module, to the static
 * provideAnalyticsManager. That method calls the module's own factory method and rejects a null
 * result. The annotations record an application-context qualifier on the context and a singleton
 * scope.
 */
package me.zensazo.analytics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.analytics.AnalyticsManager;
import me.zensazo.crypto.CryptoManager;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    public final ZensazoAnalyticsModule module;
    public final Provider contextProvider;
    public final Provider cryptoManagerProvider;

    public ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory(ZensazoAnalyticsModule zensazoAnalyticsModule, Provider<Context> provider, Provider<CryptoManager> provider2) {
        this.module = zensazoAnalyticsModule;
        this.contextProvider = provider;
        this.cryptoManagerProvider = provider2;
    }

    public static ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory create(ZensazoAnalyticsModule zensazoAnalyticsModule, Provider<Context> provider, Provider<CryptoManager> provider2) {
        return new ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory(zensazoAnalyticsModule, provider, provider2);
    }

    public static AnalyticsManager provideAnalyticsManager(ZensazoAnalyticsModule zensazoAnalyticsModule, Context context, CryptoManager cryptoManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null manager never reaches the graph.
        return Preconditions.checkNotNullFromProvides(zensazoAnalyticsModule.provideAnalyticsManager(context, cryptoManager));
    }

    @Override
    public AnalyticsManager get() {
        // This factory keeps no cached instance: every get() queries both providers again and
        // calls the module method once more.
        return provideAnalyticsManager(this.module, (Context) this.contextProvider.get(), (CryptoManager) this.cryptoManagerProvider.get());
    }
}
