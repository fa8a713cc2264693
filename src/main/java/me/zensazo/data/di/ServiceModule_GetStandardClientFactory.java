/*
 * Supplies an OkHttpClient from ServiceModule.getStandardClient, which takes no dependencies, so
 * the factory holds only the module. The binding is unscoped, and get() calls the module every
 * time.
 */
package me.zensazo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_GetStandardClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  public ServiceModule_GetStandardClientFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getStandardClient(module);
  }

  public static ServiceModule_GetStandardClientFactory create(ServiceModule module) {
    return new ServiceModule_GetStandardClientFactory(module);
  }

  public static OkHttpClient getStandardClient(ServiceModule instance) {
    // A null client from the module raises NullPointerException here rather than being handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.getStandardClient());
  }
}
