/*
 * Dagger factory for AuthenticationInterceptor. It obtains a CryptoManager from its provider and
 * passes it to the interceptor's constructor. The binding is unscoped, and each get() creates a
 * new interceptor with a freshly requested manager.
 */
package me.zensazo.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.CryptoManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  public final Provider<CryptoManager> managerProvider;

  public AuthenticationInterceptor_Factory(Provider<CryptoManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return newInstance(managerProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(Provider<CryptoManager> managerProvider) {
    return new AuthenticationInterceptor_Factory(managerProvider);
  }

  public static AuthenticationInterceptor newInstance(CryptoManager manager) {
    // No null check is needed because a constructor call cannot return null, unlike the
    // module-based factories.
    return new AuthenticationInterceptor(manager);
  }
}
