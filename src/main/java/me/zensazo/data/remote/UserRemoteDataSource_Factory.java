/*
 * Creates UserRemoteDataSource objects for Dagger from a SignUpService obtained through the stored
 * provider.
 */
package me.zensazo.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.remote.services.signUp.SignUpService;

/**
 * Unscoped: every get() constructs a new data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<SignUpService> signUpServiceProvider;

  public UserRemoteDataSource_Factory(Provider<SignUpService> signUpServiceProvider) {
    this.signUpServiceProvider = signUpServiceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The service is resolved only at call time, so constructing the factory never touches the
    // SignUpService binding.
    return newInstance(signUpServiceProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      Provider<SignUpService> signUpServiceProvider) {
    return new UserRemoteDataSource_Factory(signUpServiceProvider);
  }

  // Direct construction path that bypasses the provider, for callers already holding a
  // SignUpService.
  public static UserRemoteDataSource newInstance(SignUpService signUpService) {
    return new UserRemoteDataSource(signUpService);
  }
}
