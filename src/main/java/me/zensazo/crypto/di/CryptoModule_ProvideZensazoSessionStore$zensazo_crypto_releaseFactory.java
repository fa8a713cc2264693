/*
 * Dagger factory that supplies a ZensazoSessionStore built on a SecureDataStore. get resolves the
 * data store through its provider, which may itself run the SecureDataStore factory. The static
 * helper then passes it to CryptoModule and throws if the module returns null. The resulting
 * session store is one of the inputs the crypto-manager factory requires.
 */
package me.zensazo.crypto.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.internal.ZensazoSessionStore;
import me.zensazo.crypto.store.SecureDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory implements Factory<ZensazoSessionStore> {
  public final CryptoModule module;

  // Resolved only inside get, so the secure data store is obtained when a session store is
  // requested, not when this factory is created.
  public final Provider<SecureDataStore> secureDataStoreProvider;

  public CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory(
      CryptoModule module, Provider<SecureDataStore> secureDataStoreProvider) {
    this.module = module;
    this.secureDataStoreProvider = secureDataStoreProvider;
  }

  @Override
  public ZensazoSessionStore get() {
    return provideZensazoSessionStore$zensazo_crypto_release(module, secureDataStoreProvider.get());
  }

  public static CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<SecureDataStore> secureDataStoreProvider) {
    return new CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory(module, secureDataStoreProvider);
  }

  public static ZensazoSessionStore provideZensazoSessionStore$zensazo_crypto_release(
      CryptoModule instance, SecureDataStore secureDataStore) {
    // A null session store from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideZensazoSessionStore$zensazo_crypto_release(secureDataStore));
  }
}
