/*
 * Dagger factory that supplies the Json instance used by the repository manager factories in this
 * package. It has no dependencies of its own, only the module. Each get() call goes to the module
 * method, and this class does not keep the result.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory implements Factory<Json> {
  public final NetworkRepositoryModule module;

  public NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory(
      NetworkRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson$zensazo_network_release(module);
  }

  public static NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory create(
      NetworkRepositoryModule module) {
    return new NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory(module);
  }

  public static Json provideJson$zensazo_network_release(NetworkRepositoryModule instance) {
    // Fails with a NullPointerException if the module's Json method returns null, rather than
    // handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideJson$zensazo_network_release());
  }
}
