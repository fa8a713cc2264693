/*
 * Dagger factory for a PublicRepositoryManager. It combines an OkHttpClient and a Json from their
 * providers through the module's provides method. The static helper does the actual module call
 * and null check, and get() merely resolves the two dependencies before delegating. Singleton
 * scope is recorded only as metadata, and this class caches nothing itself.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import me.zensazo.network.PublicRepositoryManager;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory implements Factory<PublicRepositoryManager> {
  public final NetworkRepositoryModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Json> jsonProvider;

  public NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PublicRepositoryManager get() {
    // Dependencies are resolved in argument order, client then Json, and are not reused between
    // calls.
    return providePublicRepositoryManager(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory create(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    // Stores the module and providers without touching them, so creating the factory has no side
    // effects.
    return new NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory(module, clientProvider, jsonProvider);
  }

  public static PublicRepositoryManager providePublicRepositoryManager(NetworkRepositoryModule instance,
      OkHttpClient client, Json json) {
    // A module method returning null makes this throw a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.providePublicRepositoryManager(client, json));
  }
}
