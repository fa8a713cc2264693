/*
 * Fills the dependency fields of a StartupViewModel that was created elsewhere. The constructor
 * stores six providers. Each injectMembers() call pulls one value from each provider and passes it
 * to the matching static setter in BaseViewModel_MembersInjector. It runs the same six steps, in
 * the same order, as StartupViewModel_Factory.get(), but leaves creating the instance to the
 * caller.
 */
package me.zensazo.main.ux.startup;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoFieldNullability"
})
public final class StartupViewModel_MembersInjector implements MembersInjector<StartupViewModel> {
  // Provides the BillingDataRepository that is set through injectPurchaseRepository.
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  // Supplies the sign-in options for injectGso, the last setter called.
  private final Provider<GoogleSignInOptions> gsoProvider;

  // Only stores the providers; none is asked for a value until injectMembers runs.
  public StartupViewModel_MembersInjector(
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

  // Static entry point that returns the injector typed as the MembersInjector interface; it adds
  // nothing beyond the constructor.
  public static MembersInjector<StartupViewModel> create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new StartupViewModel_MembersInjector(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  @Override
  public void injectMembers(StartupViewModel instance) {
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    // If any provider throws, the fields set before it stay set and the later ones are left
    // untouched.
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
  }
}
