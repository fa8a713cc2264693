/*
 * Dagger factory that builds an OkHttpClient from the module alone, without any injected
 * dependencies. Its scope metadata is empty, so the binding is unscoped. Every get() call asks the
 * module for a client again.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvideStandardClientFactory implements Factory<OkHttpClient> {
  public final NetworkRepositoryModule module;

  public NetworkRepositoryModule_ProvideStandardClientFactory(NetworkRepositoryModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideStandardClient(module);
  }

  public static NetworkRepositoryModule_ProvideStandardClientFactory create(
      NetworkRepositoryModule module) {
    return new NetworkRepositoryModule_ProvideStandardClientFactory(module);
  }

  public static OkHttpClient provideStandardClient(NetworkRepositoryModule instance) {
    // Throws a NullPointerException if the module returns null, keeping null out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardClient());
  }
}
