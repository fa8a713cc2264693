/*
 * Creates a ForumViewModel in two steps. The constructor receives the MessageRepository, then six
 * more dependencies are written into base view model fields through the static setters of
 * BaseViewModel_MembersInjector. All seven dependencies are held as Providers and resolved only
 * inside get, so each get asks every provider once and returns a new view model. create simply
 * wraps the constructor. newInstance performs the constructor step alone, without any field
 * injection.
 */
package me.zensazo.main.ux.zensazo.ui.forum;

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
public final class ForumViewModel_Factory implements Factory<ForumViewModel> {
  /**
   * The only dependency handed to the ForumViewModel constructor; the remaining providers are used
   * for field injection once the object exists.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public ForumViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public ForumViewModel get() {
    // The object must exist before its fields can be set. Until the six setters below have run,
    // the base fields are still at their default values, so the ForumViewModel constructor cannot
    // rely on them.
    ForumViewModel instance = newInstance(messageRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    // By now all seven dependencies are in place. The factory keeps no reference to the result, so
    // how long the view model lives is decided by whichever component calls get.
    return instance;
  }

  public static ForumViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new ForumViewModel_Factory(messageRepositoryProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Yields a view model that has only its MessageRepository. Anyone calling this directly must
   * still run ForumViewModel_MembersInjector, or the base setters, before the base fields can be
   * used.
   */
  public static ForumViewModel newInstance(MessageRepository messageRepository) {
    return new ForumViewModel(messageRepository);
  }
}
