/*
 * Dagger factory that supplies a SecureDataStore built from a Context. The QualifierMetadata marks
 * that context as the one bound under ApplicationContext. get resolves it through contextProvider,
 * and the static helper passes it to CryptoModule, throwing if the module returns null.
 */
package me.zensazo.crypto.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.store.SecureDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory implements Factory<SecureDataStore> {
  public final CryptoModule module;

  // Supplies the Context bound under the ApplicationContext qualifier named in the class metadata.
  // It is read only when get runs.
  public final Provider<Context> contextProvider;

  public CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory(CryptoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureDataStore get() {
    return provideSecureDataStore$zensazo_crypto_release(module, contextProvider.get());
  }

  public static CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<Context> contextProvider) {
    return new CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory(module, contextProvider);
  }

  public static SecureDataStore provideSecureDataStore$zensazo_crypto_release(CryptoModule instance,
      Context context) {
    // A null store from the module fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureDataStore$zensazo_crypto_release(context));
  }
}
