/*
 * Dagger factory that builds PermissionsViewModel by constructor injection: get() reads one
 * SessionRepository from the stored provider and passes it to newInstance, so the view model
 * already has its repository while its constructor runs.
 */
package me.zensazo.main.ux.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.SessionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PermissionsViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PermissionsViewModel get() {
    // A new view model per call, each given whatever the provider returns at that moment.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PermissionsViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PermissionsViewModel_Factory(sessionRepositoryProvider);
  }

  public static PermissionsViewModel newInstance(SessionRepository sessionRepository) {
    return new PermissionsViewModel(sessionRepository);
  }
}
