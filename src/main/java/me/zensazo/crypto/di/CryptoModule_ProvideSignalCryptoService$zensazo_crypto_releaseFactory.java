/*
 * Supplies SignalCryptoService instances by resolving an application Context, a Json instance, the
 * database wrapper and the session store, then passing them to CryptoModule's provide method.
 * create() only stores the providers, and nothing is resolved until get() runs. Each get() call
 * resolves all four providers again and calls the module again, because the factory keeps no built
 * instance. Both get() and direct callers go through the static provide method.
 */
package me.zensazo.crypto.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import me.zensazo.crypto.database.ZensazoDatabaseWrapper;
import me.zensazo.crypto.internal.ZensazoSessionStore;
import me.zensazo.crypto.service.SignalCryptoService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory implements Factory<SignalCryptoService> {
  // Module whose provide method does the construction; if it is null, the failure is a
  // NullPointerException raised only when get() runs, not at creation.
  public final CryptoModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Json> jsonProvider;

  public final Provider<ZensazoDatabaseWrapper> databaseWrapperProvider;

  public final Provider<ZensazoSessionStore> sessionStoreProvider;

  public CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory(CryptoModule module,
      Provider<Context> contextProvider, Provider<Json> jsonProvider,
      Provider<ZensazoDatabaseWrapper> databaseWrapperProvider,
      Provider<ZensazoSessionStore> sessionStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.databaseWrapperProvider = databaseWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public SignalCryptoService get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // json, database wrapper, session store; an exception from any of them ends the call before
    // the module is reached.
    return provideSignalCryptoService$zensazo_crypto_release(module, contextProvider.get(), jsonProvider.get(), databaseWrapperProvider.get(), sessionStoreProvider.get());
  }

  public static CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory create(
      CryptoModule module, Provider<Context> contextProvider, Provider<Json> jsonProvider,
      Provider<ZensazoDatabaseWrapper> databaseWrapperProvider,
      Provider<ZensazoSessionStore> sessionStoreProvider) {
    return new CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory(module, contextProvider, jsonProvider, databaseWrapperProvider, sessionStoreProvider);
  }

  public static SignalCryptoService provideSignalCryptoService$zensazo_crypto_release(
      CryptoModule instance, Context context, Json json, ZensazoDatabaseWrapper databaseWrapper,
      ZensazoSessionStore sessionStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideSignalCryptoService$zensazo_crypto_release(context, json, databaseWrapper, sessionStore));
  }
}
