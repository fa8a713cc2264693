/*
 * Fills the six injected fields of an existing BaseViewModel from six providers given at
 * construction. The fields are the purchase, user, session, chat room and contacts repositories
 * plus the GoogleSignInOptions. injectMembers resolves each provider once per call and stores each
 * result through a static helper, one helper per field, in a fixed order: purchase, user, session,
 * chat room, contacts, then gso. The helpers write the fields directly, so those fields must be
 * reachable from this package, and any single helper can be called on its own to set one field.
 */
package me.zensazo.main.ui.base;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  // Supplies the BillingDataRepository that injectPurchaseRepository stores in the view model's
  // purchaseRepository field.
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  // The providers are stored without being resolved, so no repository or sign-in options object is
  // fetched until injectMembers runs.
  public BaseViewModel_MembersInjector(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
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

  // Returns a new injector on every call and caches nothing, so two injectors built from the same
  // providers act the same.
  public static MembersInjector<BaseViewModel> create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new BaseViewModel_MembersInjector(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each get runs at injection time, so a provider that returns a new object per call gives this
    // view model its own copy. If a provider throws partway through, the fields before it are
    // already set. For example, a failure in sessionRepositoryProvider leaves purchaseRepository
    // and userRepository assigned while the session, chat room, contacts and gso fields stay
    // unchanged.
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    injectContactsRepository(instance, contactsRepositoryProvider.get());
    injectGso(instance, gsoProvider.get());
  }

  // The annotation names the field this helper targets. The body assigns without any check, so a
  // null argument clears the field, and a second call overwrites the first value.
  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.chatRoomRepository")
  public static void injectChatRoomRepository(BaseViewModel instance,
      ChatRoomRepository chatRoomRepository) {
    instance.chatRoomRepository = chatRoomRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.contactsRepository")
  public static void injectContactsRepository(BaseViewModel instance,
      ContactsRepository contactsRepository) {
    instance.contactsRepository = contactsRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.gso")
  public static void injectGso(BaseViewModel instance, GoogleSignInOptions gso) {
    instance.gso = gso;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.purchaseRepository")
  public static void injectPurchaseRepository(BaseViewModel instance,
      BillingDataRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.sessionRepository")
  public static void injectSessionRepository(BaseViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  @InjectedFieldSignature("me.zensazo.main.ui.base.BaseViewModel.userRepository")
  public static void injectUserRepository(BaseViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
