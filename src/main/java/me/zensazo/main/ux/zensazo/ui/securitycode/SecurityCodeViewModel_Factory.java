/*
 * Builds SecurityCodeViewModel instances for Dagger in two phases. get() first passes the
 * ContactsLocalDataSource from its provider into the constructor through newInstance(), then sets
 * six more dependencies on the result through BaseViewModel_MembersInjector. The local data source
 * is the only dependency available while the constructor runs; the other six arrive afterwards.
 * All seven are held as Provider fields, stay unresolved until get(), and are asked once per get()
 * call. create() and the constructor list the constructor argument first, then the six base
 * dependencies in setter order.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.ContactsLocalDataSource;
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
public final class SecurityCodeViewModel_Factory implements Factory<SecurityCodeViewModel> {
  // The only provider not passed to a BaseViewModel setter. SecurityCodeViewModel_MembersInjector
  // has no counterpart for it, because this value goes in through the constructor.
  private final Provider<ContactsLocalDataSource> localDataSourceProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public SecurityCodeViewModel_Factory(
      Provider<ContactsLocalDataSource> localDataSourceProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public SecurityCodeViewModel get() {
    // Resolved first because the object cannot be built without it. The setters below need an
    // existing instance.
    SecurityCodeViewModel instance = newInstance(localDataSourceProvider.get());
    // From here on, the six setters run in the same order as in
    // SecurityCodeViewModel_MembersInjector. A provider that throws stops the sequence, and no
    // instance is returned.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  // Stores the seven providers without calling any of them, so nothing is resolved until get()
  // runs on the returned factory.
  public static SecurityCodeViewModel_Factory create(
      Provider<ContactsLocalDataSource> localDataSourceProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new SecurityCodeViewModel_Factory(localDataSourceProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  // Builds the view model with only its constructor argument. The base dependencies are left
  // unset, and a caller using this directly must inject them, for example through
  // SecurityCodeViewModel_MembersInjector.
  public static SecurityCodeViewModel newInstance(ContactsLocalDataSource localDataSource) {
    return new SecurityCodeViewModel(localDataSource);
  }
}
