/*
 * Dagger factory that builds a CryptoManager by delegating to CryptoModule's provide method with
 * five dependencies: a crypto service, a session store, a database wrapper, an analytics store and
 * a mesh store. get pulls a value from each provider and passes them to the static helper, which
 * rejects a null result from the module. The factory keeps no built instance, so every get call
 * invokes the module again; the Singleton scope metadata is left for the component to apply.
 */
package me.zensazo.crypto.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.crypto.database.ZensazoDatabaseWrapper;
import me.zensazo.crypto.internal.ZensazoSessionStore;
import me.zensazo.crypto.service.AnalyticsStore;
import me.zensazo.crypto.service.MeshStore;
import me.zensazo.crypto.service.SignalCryptoService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory implements Factory<CryptoManager> {
  // Module instance whose provide method does the actual construction. The same instance is used
  // by every get call.
  public final CryptoModule module;

  // The providers are read only inside get, so dependencies are resolved at each call rather than
  // when the factory is built.
  public final Provider<SignalCryptoService> signalCryptoServiceProvider;

  public final Provider<ZensazoSessionStore> sessionStoreProvider;

  public final Provider<ZensazoDatabaseWrapper> databaseWrapperProvider;

  public final Provider<AnalyticsStore> analyticsStoreProvider;

  public final Provider<MeshStore> meshStoreProvider;

  public CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory(CryptoModule module,
      Provider<SignalCryptoService> signalCryptoServiceProvider,
      Provider<ZensazoSessionStore> sessionStoreProvider,
      Provider<ZensazoDatabaseWrapper> databaseWrapperProvider,
      Provider<AnalyticsStore> analyticsStoreProvider, Provider<MeshStore> meshStoreProvider) {
    this.module = module;
    this.signalCryptoServiceProvider = signalCryptoServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.databaseWrapperProvider = databaseWrapperProvider;
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.meshStoreProvider = meshStoreProvider;
  }

  @Override
  public CryptoManager get() {
    // Java evaluates arguments left to right, so the five provider calls run in parameter order
    // before the module method runs.
    return provideCryptoManager$zensazo_crypto_release(module, signalCryptoServiceProvider.get(), sessionStoreProvider.get(), databaseWrapperProvider.get(), analyticsStoreProvider.get(), meshStoreProvider.get());
  }

  // Static entry point for wiring the factory into a component. It only stores the module and
  // providers and resolves nothing.
  public static CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<SignalCryptoService> signalCryptoServiceProvider,
      Provider<ZensazoSessionStore> sessionStoreProvider,
      Provider<ZensazoDatabaseWrapper> databaseWrapperProvider,
      Provider<AnalyticsStore> analyticsStoreProvider, Provider<MeshStore> meshStoreProvider) {
    return new CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory(module, signalCryptoServiceProvider, sessionStoreProvider, databaseWrapperProvider, analyticsStoreProvider, meshStoreProvider);
  }

  public static CryptoManager provideCryptoManager$zensazo_crypto_release(CryptoModule instance,
      SignalCryptoService signalCryptoService, ZensazoSessionStore sessionStore,
      ZensazoDatabaseWrapper databaseWrapper, AnalyticsStore analyticsStore,
      MeshStore meshStore) {
    // checkNotNullFromProvides throws if the module returns null, so a null CryptoManager never
    // reaches callers through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoManager$zensazo_crypto_release(signalCryptoService, sessionStore, databaseWrapper, analyticsStore, meshStore));
  }
}
