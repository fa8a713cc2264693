/*
 * Dagger factory for a LicenseRepositoryManager, built the same way as the other repository
 * managers here. It pulls an OkHttpClient and a Json from their providers, then hands both to the
 * module's provides method through the static helper. The binding carries singleton scope
 * metadata, but this object holds no instance, so repeated get() calls on it construct new
 * managers.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import me.zensazo.network.LicenseRepositoryManager;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory implements Factory<LicenseRepositoryManager> {
  public final NetworkRepositoryModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Json> jsonProvider;

  public NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LicenseRepositoryManager get() {
    // Both providers are called on every get(), client first. An exception from either stops
    // construction before the module is called.
    return provideLicenseRepositoryManager(module, clientProvider.get(), jsonProvider.get());
  }

  public static NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory create(
      NetworkRepositoryModule module, Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    // Captures the providers only; none of them is invoked at creation time.
    return new NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory(module, clientProvider, jsonProvider);
  }

  public static LicenseRepositoryManager provideLicenseRepositoryManager(
      NetworkRepositoryModule instance, OkHttpClient client, Json json) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseRepositoryManager(client, json));
  }
}
