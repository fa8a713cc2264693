/*
 * Supplies AccountService by resolving an OkHttpClient and passing it to
 * ServiceModule.getAccountService. create() only stores the provider, and each get() resolves the
 * client and calls the module again, since nothing is cached here.
 */
package me.zensazo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.remote.services.account.AccountService;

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
public final class ServiceModule_GetAccountServiceFactory implements Factory<AccountService> {
  private final ServiceModule module;

  // Resolved lazily, only inside get(), so building the factory never creates or fetches a client.
  private final Provider<OkHttpClient> clientProvider;

  public ServiceModule_GetAccountServiceFactory(ServiceModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountService get() {
    return getAccountService(module, clientProvider.get());
  }

  public static ServiceModule_GetAccountServiceFactory create(ServiceModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ServiceModule_GetAccountServiceFactory(module, clientProvider);
  }

  public static AccountService getAccountService(ServiceModule instance, OkHttpClient client) {
    // A null return from the module raises NullPointerException instead of reaching the caller;
    // exceptions from the module itself pass through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getAccountService(client));
  }
}
