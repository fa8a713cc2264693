/*
 * Dagger factory that supplies a MeshStore. get fetches the database wrapper from its provider and
 * hands it, through the static helper, to CryptoModule's provide method; the helper throws if the
 * module returns null. No result is cached here, so each get call builds again unless the
 * component applies the Singleton scope.
 */
package me.zensazo.crypto.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.database.ZensazoDatabaseWrapper;
import me.zensazo.crypto.service.MeshStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory implements Factory<MeshStore> {
  public final CryptoModule module;

  public final Provider<ZensazoDatabaseWrapper> databaseWrapperProvider;

  public CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory(CryptoModule module,
      Provider<ZensazoDatabaseWrapper> databaseWrapperProvider) {
    this.module = module;
    this.databaseWrapperProvider = databaseWrapperProvider;
  }

  @Override
  public MeshStore get() {
    // The wrapper is resolved at call time, not at construction, so building this factory does not
    // need the wrapper to be available yet.
    return provideMeshMessageStore$zensazo_crypto_release(module, databaseWrapperProvider.get());
  }

  public static CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<ZensazoDatabaseWrapper> databaseWrapperProvider) {
    return new CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory(module, databaseWrapperProvider);
  }

  public static MeshStore provideMeshMessageStore$zensazo_crypto_release(CryptoModule instance,
      ZensazoDatabaseWrapper databaseWrapper) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMeshMessageStore$zensazo_crypto_release(databaseWrapper));
  }
}
