/*
 * Builds MyZensazoViewModel instances for the injection graph. get() first calls newInstance with
 * the account repository and context, which are the only two constructor arguments. It then fills
 * six more fields through BaseViewModel_MembersInjector before returning. create() and the
 * constructor only store the eight providers, so nothing is fetched from any of them until get()
 * runs.
 */
package me.zensazo.main.ux.profile;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.AccountManagementRepository;
import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MyZensazoViewModel_Factory implements Factory<MyZensazoViewModel> {
  /**
   * Only this provider and contextProvider feed the constructor; the other six supply fields after
   * construction.
   */
  private final Provider<AccountManagementRepository> accountRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public MyZensazoViewModel_Factory(Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contextProvider = contextProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public MyZensazoViewModel get() {
    // Constructor arguments are resolved first and the field injections below run on an already
    // built object, so the constructor cannot rely on any of those six fields being set yet.
    MyZensazoViewModel instance = newInstance(accountRepositoryProvider.get(), contextProvider.get());
    // Every get() builds a new view model and queries each provider again; the field order here
    // matches MyZensazoViewModel_MembersInjector.injectMembers and both must change together.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    // The fragment gets its own GoogleSignInOptions through MyZensazoFragment_MembersInjector;
    // whether both receive the same object depends on how that binding is scoped.
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  /**
   * Performs no work beyond the constructor. Parameter order follows the constructor, and because
   * every provider has a distinct type, a swapped argument fails to compile instead of wiring the
   * wrong object.
   */
  public static MyZensazoViewModel_Factory create(
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new MyZensazoViewModel_Factory(accountRepositoryProvider, contextProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Its parameters mirror the MyZensazoViewModel constructor exactly; adding a constructor
   * argument requires a new provider here and in create().
   */
  public static MyZensazoViewModel newInstance(
      AccountManagementRepository accountRepository, Context context) {
    return new MyZensazoViewModel(accountRepository, context);
  }
}
