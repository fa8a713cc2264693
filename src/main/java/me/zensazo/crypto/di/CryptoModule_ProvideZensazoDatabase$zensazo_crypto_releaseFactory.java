/*
 * Dagger factory that supplies the ZensazoDatabaseWrapper from a Context bound under the
 * ApplicationContext qualifier. get resolves the context, and the static helper calls CryptoModule
 * and throws on a null result. The mesh-store, analytics-store and crypto-manager factories all
 * take this wrapper type as input.
 */
package me.zensazo.crypto.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.database.ZensazoDatabaseWrapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory implements Factory<ZensazoDatabaseWrapper> {
  public final CryptoModule module;

  public final Provider<Context> contextProvider;

  public CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory(CryptoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZensazoDatabaseWrapper get() {
    // The context is fetched per call, and this factory stores no wrapper. Reuse of one database
    // instance therefore depends on the component applying the Singleton scope.
    return provideZensazoDatabase$zensazo_crypto_release(module, contextProvider.get());
  }

  public static CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<Context> contextProvider) {
    return new CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory(module, contextProvider);
  }

  public static ZensazoDatabaseWrapper provideZensazoDatabase$zensazo_crypto_release(
      CryptoModule instance, Context context) {
    // Rejects a null wrapper from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideZensazoDatabase$zensazo_crypto_release(context));
  }
}
