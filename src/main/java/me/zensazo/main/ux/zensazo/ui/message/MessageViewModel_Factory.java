/*
 * Builds MessageViewModel instances for Dagger in two stages: the constructor receives the message
 * repository and the message manager, then six members inherited from the base view model are set
 * through BaseViewModel_MembersInjector. The eight providers are fixed at construction, and each
 * is asked for one value per get() call, so every get() creates a new view model. create() is a
 * static alias for the constructor. newInstance() is the constructor-only step that get() runs
 * first.
 */
package me.zensazo.main.ux.zensazo.ui.message;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.MessageRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.framework.messagemanager.MessageManager;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  /**
   * Provider for the first constructor argument; together with messageManagerProvider, these are
   * the only two values passed to the view model's constructor.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageManager> messageManagerProvider;

  /**
   * Supplies the BillingDataRepository that get() hands to injectPurchaseRepository; the five
   * providers below feed the other base-class setters in declaration order.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public MessageViewModel get() {
    // The instance must exist before any member can be injected, so the constructor arguments are
    // resolved first; a provider that throws here ends get() before any setter runs.
    MessageViewModel instance = newInstance(messageRepositoryProvider.get(), messageManagerProvider.get());
    // The six base-class members are set in a fixed order: purchase, user, session, chat room,
    // contacts, then sign-in options. If any provider throws partway, get() returns nothing and
    // the partly filled instance is dropped.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  public static MessageViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new MessageViewModel_Factory(messageRepositoryProvider, messageManagerProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Constructs the view model without its inherited members; a caller using this directly must
   * inject those itself, as get() does.
   */
  public static MessageViewModel newInstance(MessageRepository messageRepository,
      MessageManager messageManager) {
    return new MessageViewModel(messageRepository, messageManager);
  }
}
