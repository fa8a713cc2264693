/*
 * Supplies an OkHttpClient by handing the MyAccountInterceptor from its provider to
 * ServiceModule.getAuthenticatedClient. The empty @ScopeMetadata marks this binding as unscoped,
 * unlike the Singleton service factories, and each get() call runs the module method afresh
 * instead of returning a kept client.
 */
package me.zensazo.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.interceptors.MyAccountInterceptor;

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
public final class ServiceModule_GetAuthenticatedClientFactory implements Factory<OkHttpClient> {
  private final ServiceModule module;

  private final Provider<MyAccountInterceptor> accountInterceptorProvider;

  public ServiceModule_GetAuthenticatedClientFactory(ServiceModule module,
      Provider<MyAccountInterceptor> accountInterceptorProvider) {
    this.module = module;
    this.accountInterceptorProvider = accountInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on every call, so whatever its provider returns at that moment
    // is what this client is built with.
    return getAuthenticatedClient(module, accountInterceptorProvider.get());
  }

  public static ServiceModule_GetAuthenticatedClientFactory create(ServiceModule module,
      Provider<MyAccountInterceptor> accountInterceptorProvider) {
    return new ServiceModule_GetAuthenticatedClientFactory(module, accountInterceptorProvider);
  }

  public static OkHttpClient getAuthenticatedClient(ServiceModule instance,
      MyAccountInterceptor accountInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException
    // here rather than a later failure at the caller.
    return Preconditions.checkNotNullFromProvides(instance.getAuthenticatedClient(accountInterceptor));
  }
}
