/*
 * Sets the six injected fields of an existing ZensazoService from providers given at construction.
 * The fields are the user, session, account management, contacts and chat room repositories plus
 * the MessageManager. injectMembers resolves each provider once per call and stores each result
 * through a matching static helper, in the order user, message manager, session, account,
 * contacts, chat room. Each helper assigns one field directly, so those fields must be reachable
 * from this package, and a helper can be called alone to replace a single dependency.
 */
package me.zensazo.main.ui.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.AccountManagementRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.framework.messagemanager.MessageManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZensazoService_MembersInjector implements MembersInjector<ZensazoService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  // Supplies the AccountManagementRepository stored in the service's accountRepository field. The
  // provider is named after that field rather than after its type.
  private final Provider<AccountManagementRepository> accountRepositoryProvider;

  // Supplies the ContactsRepository stored in the service's contactRepository field.
  private final Provider<ContactsRepository> contactRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  // The providers are kept unresolved until injectMembers runs, so building this injector creates
  // neither a repository nor the message manager.
  public ZensazoService_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<ContactsRepository> contactRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
  }

  // Returns a new injector per call and keeps no shared state between injectors.
  public static MembersInjector<ZensazoService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<ContactsRepository> contactRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider) {
    return new ZensazoService_MembersInjector(userRepositoryProvider, messageManagerProvider, sessionRepositoryProvider, accountRepositoryProvider, contactRepositoryProvider, chatRoomRepositoryProvider);
  }

  @Override
  public void injectMembers(ZensazoService instance) {
    // The order matters when a provider fails. If messageManagerProvider.get throws,
    // userRepository has already been assigned, while messageManager and the four fields after it
    // keep their earlier values.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMessageManager(instance, messageManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectContactRepository(instance, contactRepositoryProvider.get());
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
  }

  // Assigns without any check, so a null argument clears the field and calling the helper twice
  // keeps only the later value.
  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.accountRepository")
  public static void injectAccountRepository(ZensazoService instance,
      AccountManagementRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.chatRoomRepository")
  public static void injectChatRoomRepository(ZensazoService instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.contactRepository")
  public static void injectContactRepository(ZensazoService instance,
      ContactsRepository contactRepository) {
    instance.contactRepository = contactRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.messageManager")
  public static void injectMessageManager(ZensazoService instance,
      MessageManager messageManager) {
    instance.messageManager = messageManager;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.sessionRepository")
  public static void injectSessionRepository(ZensazoService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.service.ZensazoService.userRepository")
  public static void injectUserRepository(ZensazoService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
