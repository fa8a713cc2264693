/*
 * Builds BaseActivityViewModel instances for Dagger by taking a SessionRepository and a
 * UserRepository from two providers and passing them, in that order, to the view model's
 * constructor. The static create wraps the two providers in a new factory. newInstance builds a
 * view model from repositories the caller already has, so get and direct callers reach the
 * constructor the same way.
 */
package me.zensazo.main.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseActivityViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // Both providers are asked again on every call, and a new view model is returned each time.
    // Whether two view models share repository instances depends on how the providers are scoped,
    // not on this factory.
    return newInstance(sessionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static BaseActivityViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseActivityViewModel_Factory(sessionRepositoryProvider, userRepositoryProvider);
  }

  public static BaseActivityViewModel newInstance(SessionRepository sessionRepository,
      UserRepository userRepository) {
    return new BaseActivityViewModel(sessionRepository, userRepository);
  }
}
