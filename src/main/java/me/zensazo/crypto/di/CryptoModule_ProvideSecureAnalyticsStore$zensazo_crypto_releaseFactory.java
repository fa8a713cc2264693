/*
 * Dagger factory that supplies an AnalyticsStore built from the database wrapper. get resolves the
 * wrapper through its provider, then the static helper calls CryptoModule's provide method and
 * throws if that returns null. This factory holds no instance, so repeated get calls reach the
 * module each time unless the component scopes the binding.
 */
package me.zensazo.crypto.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.database.ZensazoDatabaseWrapper;
import me.zensazo.crypto.service.AnalyticsStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory implements Factory<AnalyticsStore> {
  public final CryptoModule module;

  // Read on every get call, so the wrapper the store receives is whatever this provider yields at
  // that moment.
  public final Provider<ZensazoDatabaseWrapper> databaseWrapperProvider;

  public CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory(
      CryptoModule module, Provider<ZensazoDatabaseWrapper> databaseWrapperProvider) {
    this.module = module;
    this.databaseWrapperProvider = databaseWrapperProvider;
  }

  @Override
  public AnalyticsStore get() {
    return provideSecureAnalyticsStore$zensazo_crypto_release(module, databaseWrapperProvider.get());
  }

  public static CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<ZensazoDatabaseWrapper> databaseWrapperProvider) {
    return new CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory(module, databaseWrapperProvider);
  }

  public static AnalyticsStore provideSecureAnalyticsStore$zensazo_crypto_release(
      CryptoModule instance, ZensazoDatabaseWrapper databaseWrapper) {
    // Wraps the module call so a null return raises an exception instead of becoming the injected
    // store.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureAnalyticsStore$zensazo_crypto_release(databaseWrapper));
  }
}
