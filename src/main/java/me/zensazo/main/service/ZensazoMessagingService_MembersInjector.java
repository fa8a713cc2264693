/*
 * Fills the messaging service's two injected fields from providers. injectMembers takes one
 * SessionRepository and one UserRepository and assigns them through the static helpers. The
 * helpers write the fields directly, so those fields must stay non-private and keep these names.
 * create only wraps the providers.
 */
package me.zensazo.main.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZensazoMessagingService_MembersInjector implements MembersInjector<ZensazoMessagingService> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ZensazoMessagingService_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ZensazoMessagingService> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ZensazoMessagingService_MembersInjector(sessionRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ZensazoMessagingService instance) {
    // Each provider is read at injection time, session repository first, then user repository.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  // The helper can also be called alone to set just this field; the annotation records which field
  // it writes.
  @InjectedFieldSignature("me.zensazo.main.service.ZensazoMessagingService.sessionRepository")
  public static void injectSessionRepository(ZensazoMessagingService instance,
      SessionRepository sessionRepository) {
    // A plain assignment with no null check; whatever the provider gave is stored.
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.service.ZensazoMessagingService.userRepository")
  public static void injectUserRepository(ZensazoMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
