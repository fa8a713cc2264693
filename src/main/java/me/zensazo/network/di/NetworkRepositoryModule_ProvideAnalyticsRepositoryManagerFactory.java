/*
 * Dagger factory for an AnalyticsRepositoryManager. It takes an OkHttpClient and a Json from their
 * providers and passes them to the module's provides method. get() resolves both dependencies on
 * every call and goes through the static helper, which also rejects a null result. The scope
 * metadata names a singleton, yet this class stores no built instance, so each direct get() call
 * builds a new manager.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import me.zensazo.network.AnalyticsRepositoryManager;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory implements Factory<AnalyticsRepositoryManager> {
  public final NetworkRepositoryModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Json> jsonProvider;

  public NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AnalyticsRepositoryManager get() {
    // The client provider is called before the Json provider. If either throws, the module method
    // is never reached.
    return provideAnalyticsRepositoryManager(module, clientProvider.get(), jsonProvider.get());
  }

  /**
   * Only stores the providers without calling them, so nothing is built until get() runs.
   */
  public static NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory create(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new NetworkRepositoryModule_ProvideAnalyticsRepositoryManagerFactory(module, clientProvider, jsonProvider);
  }

  public static AnalyticsRepositoryManager provideAnalyticsRepositoryManager(
      NetworkRepositoryModule instance, OkHttpClient client, Json json) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never enters the graph as a valid binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepositoryManager(client, json));
  }
}
