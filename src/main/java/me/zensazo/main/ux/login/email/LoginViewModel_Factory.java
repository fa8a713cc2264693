/*
 * Dagger factory that builds LoginViewModel in two steps: four dependencies go to its constructor,
 * then six more are set on base-class fields through BaseViewModel_MembersInjector. Each
 * dependency comes from its own Provider, and the providers are fetched on every get() call, not
 * held between calls. create wraps the providers for component code, while newInstance performs
 * only the constructor step.
 */
package me.zensazo.main.ux.login.email;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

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
import me.zensazo.main.model.remoteconfig.RemoteConfig;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

/**
 * The qualifier metadata marks that one of the requested bindings carries ApplicationContext,
 * which is the Context handed to the constructor.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the GoogleSignInOptions passed to the LoginViewModel constructor.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  /**
   * A second GoogleSignInOptions provider, used only for the base-class gso field; it is kept
   * separate from the constructor's provider, so the two may supply different objects.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  public LoginViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<Context> applicationContextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Constructor arguments are resolved first; the base-class fields below are still unset while
    // the constructor runs, so code in the constructor cannot use them.
    LoginViewModel instance = newInstance(remoteConfigProvider.get(), firebaseAuthProvider.get(), applicationContextProvider.get(), googleSignInOptionsProvider.get());
    // Member injection follows construction in a fixed order; each line calls its provider's
    // get(), so an unscoped binding yields a new object for every view model built.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated component code; it only stores the providers and resolves
   * nothing until get() is called.
   */
  public static LoginViewModel_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<Context> applicationContextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new LoginViewModel_Factory(remoteConfigProvider, firebaseAuthProvider, applicationContextProvider, googleSignInOptionsProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Calls the constructor only; callers that use this directly must run member injection
   * themselves, or the six base-class fields stay unset.
   */
  public static LoginViewModel newInstance(RemoteConfig remoteConfig, FirebaseAuth firebaseAuth,
      Context applicationContext, GoogleSignInOptions googleSignInOptions) {
    return new LoginViewModel(remoteConfig, firebaseAuth, applicationContext, googleSignInOptions);
  }
}
