/*
 * Builds OtherAccountViewModel instances for Dagger. The constructor takes only the analytics
 * provider's value, and then six members inherited from the base view model are set through
 * BaseViewModel_MembersInjector. The seven providers are fixed at construction, and each is
 * queried once per get(), so every call produces a new view model. newInstance() is the
 * constructor-only step that get() runs first, and create() is a static alias for the constructor.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.main.analytics.Analytics;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherAccountViewModel_Factory implements Factory<OtherAccountViewModel> {
  /**
   * The only provider whose value goes to the constructor; the six that follow are used after
   * construction.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the BillingDataRepository that get() passes to injectPurchaseRepository.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public OtherAccountViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public OtherAccountViewModel get() {
    // Construction comes before member injection because the setters need the instance; if
    // analytics cannot be provided, no setter runs.
    OtherAccountViewModel instance = newInstance(analyticsProvider.get());
    // Members are set in the same order as in MessageViewModel_Factory: purchase, user, session,
    // chat room, contacts, sign-in options. A provider that throws midway leaves the later members
    // unset, and get() returns nothing.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  public static OtherAccountViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    // Same result as calling the public constructor with the same seven providers.
    return new OtherAccountViewModel_Factory(analyticsProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Yields a view model whose inherited members are still unset; get() fills them in right after.
   */
  public static OtherAccountViewModel newInstance(Analytics analytics) {
    return new OtherAccountViewModel(analytics);
  }
}
