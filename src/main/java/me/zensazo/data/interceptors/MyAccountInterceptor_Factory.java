/*
 * Builds MyAccountInterceptor objects for Dagger, asking the stored SessionRepository provider for
 * a repository each time one is needed and passing it to the constructor.
 */
package me.zensazo.data.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.SessionRepository;

/**
 * Empty scope metadata marks this binding as unscoped, so nothing caches the interceptor it
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountInterceptor_Factory implements Factory<MyAccountInterceptor> {
  private final Provider<SessionRepository> sessionProvider;

  public MyAccountInterceptor_Factory(Provider<SessionRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyAccountInterceptor get() {
    // Each call asks the provider again and builds a fresh interceptor.
    return newInstance(sessionProvider.get());
  }

  public static MyAccountInterceptor_Factory create(
      Provider<SessionRepository> sessionProvider) {
    return new MyAccountInterceptor_Factory(sessionProvider);
  }

  public static MyAccountInterceptor newInstance(SessionRepository sessionRepository) {
    return new MyAccountInterceptor(sessionRepository);
  }
}
