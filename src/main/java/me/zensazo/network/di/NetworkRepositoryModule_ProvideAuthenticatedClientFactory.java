/*
 * Dagger factory that produces an OkHttpClient by asking the module to build one around an
 * AuthenticationInterceptor taken from its provider. The scope metadata is empty, so the binding
 * is unscoped. get() asks for a fresh interceptor and a fresh client on every call.
 */
package me.zensazo.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.network.interceptor.AuthenticationInterceptor;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkRepositoryModule_ProvideAuthenticatedClientFactory implements Factory<OkHttpClient> {
  public final NetworkRepositoryModule module;

  public final Provider<AuthenticationInterceptor> interceptorProvider;

  public NetworkRepositoryModule_ProvideAuthenticatedClientFactory(
      NetworkRepositoryModule module,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is obtained first and passed straight in, so each client gets whatever
    // instance the interceptor provider returns at that moment.
    return provideAuthenticatedClient(module, interceptorProvider.get());
  }

  public static NetworkRepositoryModule_ProvideAuthenticatedClientFactory create(
      NetworkRepositoryModule module,
      Provider<AuthenticationInterceptor> interceptorProvider) {
    return new NetworkRepositoryModule_ProvideAuthenticatedClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedClient(NetworkRepositoryModule instance,
      AuthenticationInterceptor interceptor) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedClient(interceptor));
  }
}
