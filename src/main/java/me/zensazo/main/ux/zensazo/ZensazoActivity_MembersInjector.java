/*
 * Fills ZensazoActivity's sessionRepository field from a provider. injectMembers fetches one value
 * per call and hands it to the static setter, which other code can also call directly with a value
 * it already holds.
 */
package me.zensazo.main.ux.zensazo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.SessionRepository;

@QualifierMetadata
@DaggerGenerated
public final class ZensazoActivity_MembersInjector implements MembersInjector<ZensazoActivity> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ZensazoActivity_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<ZensazoActivity> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ZensazoActivity_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(ZensazoActivity instance) {
    // A fresh get on each call means the provider's scope, not this class, decides whether
    // activities share one repository.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  @InjectedFieldSignature("me.zensazo.main.ux.zensazo.ZensazoActivity.sessionRepository")
  public static void injectSessionRepository(ZensazoActivity instance,
      SessionRepository sessionRepository) {
    // Assigns the field directly, so the field must stay accessible from this package.
    instance.sessionRepository = sessionRepository;
  }
}
