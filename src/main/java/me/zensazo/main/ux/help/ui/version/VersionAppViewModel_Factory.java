/*
 * Builds VersionAppViewModel instances for Dagger. get() constructs one with the no-argument
 * constructor, then passes a fresh value from each of six stored providers to the matching static
 * setter in BaseViewModel_MembersInjector. The providers are set once at construction; every get()
 * returns a new view model, while whether the injected values are shared depends on each
 * provider's scope. create() mirrors the constructor, and newInstance() keeps plain construction
 * apart from injection.
 */
package me.zensazo.main.ux.help.ui.version;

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
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionAppViewModel_Factory implements Factory<VersionAppViewModel> {
  /**
   * One provider per BaseViewModel_MembersInjector setter called in get(); each is asked for a
   * value once per get() call.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  @Override
  public VersionAppViewModel get() {
    // Construction comes first because each inject call writes into this instance; before a given
    // line runs, its field is still unset.
    VersionAppViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them; a failing provider only surfaces when get() asks
   * it for a value.
   */
  public VersionAppViewModel_Factory(Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  /**
   * Static entry point with the same arguments and result as the constructor.
   */
  public static VersionAppViewModel_Factory create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new VersionAppViewModel_Factory(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Returns a VersionAppViewModel with none of the six dependencies set; get() fills them right
   * after calling this.
   */
  public static VersionAppViewModel newInstance() {
    return new VersionAppViewModel();
  }
}
