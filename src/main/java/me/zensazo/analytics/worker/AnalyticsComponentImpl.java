/*
 * Holds a fixed graph of memoized providers that supplies AnalyticsBackgroundTask with a crypto
 * manager and an analytics repository without going through Hilt's worker factory. The constructor
 * wires every provider once, in dependency order, from the three module instances. inject then
 * reads the two top providers and writes the worker's fields. Because each stored provider is
 * wrapped in DoubleCheck, each of those objects is created at most once per component, on first
 * request, and shared by everything that depends on it.
 */
package me.zensazo.analytics.worker;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.crypto.di.CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory;
import me.zensazo.network.AnalyticsRepositoryManager;
import me.zensazo.network.di.NetworkRepositoryModule;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideAuthenticatedClientFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory;
import me.zensazo.network.interceptor.AuthenticationInterceptor_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsComponentImpl implements AnalyticsComponent {
  // Raw Provider fields lose their type, so inject casts what get returns; each field is assigned
  // once, in initialize.
  public Provider provideContext$zensazo_analytics_releaseProvider;

  public Provider provideJson$zensazo_network_releaseProvider;

  public Provider provideZensazoDatabase$zensazo_crypto_releaseProvider;

  public Provider provideZensazoSessionStore$zensazo_crypto_releaseProvider;

  public Provider provideSignalCryptoService$zensazo_crypto_releaseProvider;

  public Provider provideSecureAnalyticsStore$zensazo_crypto_releaseProvider;

  public Provider provideCryptoManager$zensazo_crypto_releaseProvider;

  public Provider provideAnalyticsRepositoryManagerProvider;

  // Modules must be non-null; the builder ensures this before calling.
  public AnalyticsComponentImpl(AnalyticsModule analyticsModuleParam,
      NetworkRepositoryModule networkRepositoryModuleParam, CryptoModule cryptoModuleParam) {
    initialize(analyticsModuleParam, networkRepositoryModuleParam, cryptoModuleParam);
  }

  public final void initialize(final AnalyticsModule analyticsModuleParam,
      final NetworkRepositoryModule networkRepositoryModuleParam,
      final CryptoModule cryptoModuleParam) {
    // Context and JSON come first because later providers take them as inputs; reading a field
    // before it is assigned would pass null into a factory.
    this.provideContext$zensazo_analytics_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideContext$zensazo_analytics_releaseFactory.create(analyticsModuleParam));
    this.provideJson$zensazo_network_releaseProvider = DoubleCheck.provider(NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory.create(networkRepositoryModuleParam));
    // The signal service, the analytics store, the mesh message store and the crypto manager all
    // receive this one database provider, so they share one instance.
    this.provideZensazoDatabase$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideContext$zensazo_analytics_releaseProvider));
    // The secure data store provider is built inline and kept in no field, so only the session
    // store reaches it.
    this.provideZensazoSessionStore$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory.create(cryptoModuleParam, DoubleCheck.provider(CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideContext$zensazo_analytics_releaseProvider))));
    this.provideSignalCryptoService$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideContext$zensazo_analytics_releaseProvider, provideJson$zensazo_network_releaseProvider, provideZensazoDatabase$zensazo_crypto_releaseProvider, provideZensazoSessionStore$zensazo_crypto_releaseProvider));
    this.provideSecureAnalyticsStore$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideZensazoDatabase$zensazo_crypto_releaseProvider));
    // Kept in a local because only the crypto manager needs it.
    Provider provideMeshMessageStore$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideZensazoDatabase$zensazo_crypto_releaseProvider));
    this.provideCryptoManager$zensazo_crypto_releaseProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory.create(cryptoModuleParam, provideSignalCryptoService$zensazo_crypto_releaseProvider, provideZensazoSessionStore$zensazo_crypto_releaseProvider, provideZensazoDatabase$zensazo_crypto_releaseProvider, provideSecureAnalyticsStore$zensazo_crypto_releaseProvider, provideMeshMessageStore$zensazo_crypto_releaseProvider));
    // The authenticated client factory and the authentication interceptor factory are not memoized
    // themselves; here they are held only by the memoized repository provider. The interceptor
    // takes the crypto manager provider, so it uses the component's single crypto manager.
    this.provideAnalyticsRepositoryManagerProvider = DoubleCheck.provider(NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory.create(networkRepositoryModuleParam, NetworkRepositoryModule_ProvideAuthenticatedClientFactory.create(networkRepositoryModuleParam, AuthenticationInterceptor_Factory.create(provideCryptoManager$zensazo_crypto_releaseProvider)), provideJson$zensazo_network_releaseProvider));
  }

  // Both values come from memoized providers, so repeated calls give every worker the same two
  // objects; the first call builds the whole chain behind them.
  @Override
  public final void inject(AnalyticsBackgroundTask analyticsBackgroundTask) {
    AnalyticsBackgroundTask_MembersInjector.injectCryptoManager(analyticsBackgroundTask, (CryptoManager) provideCryptoManager$zensazo_crypto_releaseProvider.get());
    AnalyticsBackgroundTask_MembersInjector.injectAnalyticsRepo(analyticsBackgroundTask, (AnalyticsRepositoryManager) provideAnalyticsRepositoryManagerProvider.get());
  }
}
