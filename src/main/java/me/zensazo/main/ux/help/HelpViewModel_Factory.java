/*
 * Builds HelpViewModel instances for Dagger. The HelpViewModel constructor takes no arguments, so
 * get() creates the object through newInstance() and then sets six dependencies on it through
 * BaseViewModel_MembersInjector. Each dependency is held as a Provider in a final field and is not
 * resolved until get() runs. Each get() call asks every provider once, so whether two view models
 * share a repository depends on how that provider is bound. The constructor and create() take the
 * same six providers in the same order.
 */
package me.zensazo.main.ux.help;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  // Passed to injectPurchaseRepository in get(). The field name and its type name differ, so match
  // the fields by position in the injection sequence, not by name.
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  // Passed to injectGso last, after the five repositories have been set.
  private final Provider<GoogleSignInOptions> gsoProvider;

  public HelpViewModel_Factory(Provider<BillingDataRepository> purchaseRepositoryProvider,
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

  @Override
  public HelpViewModel get() {
    // The object exists before any base dependency is set. Code in the HelpViewModel constructor
    // therefore runs before any of the six assignments below.
    HelpViewModel instance = newInstance();
    // Each of the following lines resolves one provider and assigns the result. If a provider
    // throws, the fields set before it stay set, the later ones stay untouched, and no instance is
    // returned.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  // Only stores the six providers and calls none of them, so no dependency is resolved until get()
  // is invoked on the returned factory.
  public static HelpViewModel_Factory create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new HelpViewModel_Factory(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  // Returns a bare HelpViewModel with none of the base dependencies set. A caller that uses this
  // directly must inject them itself, for example through HelpViewModel_MembersInjector.
  public static HelpViewModel newInstance() {
    return new HelpViewModel();
  }
}
