/*
 * Supplies SignUpService by resolving an OkHttpClient and passing it to
 * ServiceModule.getSignUpService. create() only stores the provider, and every get() resolves the
 * client and calls the module again, because this factory keeps no built instance.
 */
package me.zensazo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.remote.services.signUp.SignUpService;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceModule_GetSignUpServiceFactory implements Factory<SignUpService> {
  private final ServiceModule module;

  // Read only inside get(), so constructing the factory never triggers creation of the client.
  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_GetSignUpServiceFactory(ServiceModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SignUpService get() {
    return getSignUpService(module, clientProvider.get());
  }

  public static ServiceModule_GetSignUpServiceFactory create(ServiceModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_GetSignUpServiceFactory(module, clientProvider);
  }

  public static SignUpService getSignUpService(ServiceModule instance, OkHttpClient client) {
    // A null return from the module raises NullPointerException instead of reaching the caller;
    // other exceptions from the module pass through.
    return Preconditions.checkNotNullFromProvides(instance.getSignUpService(client));
  }
}
