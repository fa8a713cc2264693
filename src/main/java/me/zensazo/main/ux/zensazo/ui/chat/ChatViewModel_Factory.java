/*
 * Builds a ChatViewModel in two stages. The MessageRepository goes in through the constructor, and
 * six more dependencies are then written into fields declared by the base view model through the
 * static setters of BaseViewModel_MembersInjector. Every dependency is held as a Provider and
 * resolved only when get runs, so each get call asks each provider once and returns a new view
 * model. create and the public constructor give the same factory. newInstance exposes the
 * constructor stage alone, without the field injection.
 */
package me.zensazo.main.ux.zensazo.ui.chat;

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
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * The only dependency passed through the ChatViewModel constructor; the other six providers feed
   * field injection after construction.
   */
  private final Provider<MessageRepository> messagesRepositoryProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public ChatViewModel_Factory(Provider<MessageRepository> messagesRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public ChatViewModel get() {
    // Construction has to come first so there is an instance to inject into. Until the six calls
    // below finish, the base fields hold their default values, so the ChatViewModel constructor
    // must not rely on them.
    ChatViewModel instance = newInstance(messagesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    // The returned view model has all seven dependencies set. Nothing here caches it, so how long
    // it lives depends on the component that calls get.
    return instance;
  }

  public static ChatViewModel_Factory create(
      Provider<MessageRepository> messagesRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new ChatViewModel_Factory(messagesRepositoryProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Returns a view model with only the MessageRepository set. A caller that uses this directly
   * must still run ChatViewModel_MembersInjector, or the base injectors, before the base fields
   * are usable.
   */
  public static ChatViewModel newInstance(MessageRepository messagesRepository) {
    return new ChatViewModel(messagesRepository);
  }
}
