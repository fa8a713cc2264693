/*
 * Builds a ChooseAvatarViewModel for Dagger in two stages. newInstance passes four dependencies to
 * the constructor, then get() assigns six inherited BaseViewModel fields through
 * BaseViewModel_MembersInjector. Each provider is stored at construction and queried on every
 * get() call, so whether two view models share a repository depends on how each provider is
 * scoped. Per the class metadata, the Context provider is bound with the ApplicationContext
 * qualifier.
 */
package me.zensazo.main.ux.login.chooseavatar;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseAvatarViewModel_Factory implements Factory<ChooseAvatarViewModel> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AccountManagementRepository> accountRepositoryProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  // This has the same type as googleSignInOptionsProvider but feeds a different target: the
  // inherited gso field rather than the constructor argument, and it is fetched by its own get()
  // call.
  private final Provider<GoogleSignInOptions> gsoProvider;

  // Argument order matters: this constructor and create take the four constructor dependencies
  // first and the six base-class ones after, and callers pass providers by position.
  public ChooseAvatarViewModel_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Context> applicationContextProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public ChooseAvatarViewModel get() {
    // Construction comes first, and the six base fields below are assigned only after the
    // constructor returns, so constructor code runs before this factory sets them.
    ChooseAvatarViewModel instance = newInstance(firebaseAuthProvider.get(), accountRepositoryProvider.get(), googleSignInOptionsProvider.get(), applicationContextProvider.get());
    // The six assignments run in a fixed order that matches
    // ChooseAvatarViewModel_MembersInjector.injectMembers. If a provider throws here, get()
    // propagates the exception and the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  // Static entry used to wire the factory; it only stores the providers and calls none of them, so
  // no dependency is created until get() runs.
  public static ChooseAvatarViewModel_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AccountManagementRepository> accountRepositoryProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<Context> applicationContextProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new ChooseAvatarViewModel_Factory(firebaseAuthProvider, accountRepositoryProvider, googleSignInOptionsProvider, applicationContextProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  // Plain constructor call with no member injection; an instance made here does not receive the
  // six BaseViewModel assignments that get() performs.
  public static ChooseAvatarViewModel newInstance(FirebaseAuth firebaseAuth,
      AccountManagementRepository accountRepository,
      GoogleSignInOptions googleSignInOptions, Context context) {
    return new ChooseAvatarViewModel(firebaseAuth, accountRepository, googleSignInOptions, context);
  }
}
