/*
 * Builds DeleteAccountViewModel instances for Dagger: the account repository goes to the
 * constructor, and six more dependencies are then set through the base view model's member setters
 * in BaseViewModel_MembersInjector. The factory keeps one Provider per dependency, and each get
 * call reads every provider again, so whether values are shared depends on the providers passed
 * in. create and the public constructor take the same arguments and produce the same factory.
 * newInstance is the bare constructor call that get starts from.
 */
package me.zensazo.main.ux.help.ui.deleteaccount;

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
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  /**
   * The only provider whose value feeds the constructor; the other six are applied as members
   * after construction in get.
   */
  private final Provider<AccountManagementRepository> accountRepositoryProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * Supplies the GoogleSignInOptions handed to the base class through injectGso.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  public DeleteAccountViewModel_Factory(
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Construction comes first because the member setters below need an instance to write into.
    DeleteAccountViewModel instance = newInstance(accountRepositoryProvider.get());
    // The setters run in this fixed order, and each provider is read at this point. An exception
    // from any provider ends get before the view model is returned.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    // By now every base-class member set in this method has been assigned from its provider.
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same seven providers in the same order.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new DeleteAccountViewModel_Factory(accountRepositoryProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Takes a plain repository instead of a provider and sets none of the base-class members; get
   * adds them afterwards.
   */
  public static DeleteAccountViewModel newInstance(AccountManagementRepository accountRepository) {
    return new DeleteAccountViewModel(accountRepository);
  }
}
