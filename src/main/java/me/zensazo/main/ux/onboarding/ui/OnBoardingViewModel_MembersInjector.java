/*
 * Injects the six inherited BaseViewModel fields into an OnBoardingViewModel that already exists.
 * It stores the providers given to create, and injectMembers asks each for one value and passes
 * it, in a fixed order, to BaseViewModel_MembersInjector; this is the same sequence
 * OnBoardingViewModel_Factory.get() runs after construction. Calling injectMembers again on the
 * same instance runs all six injections again with fresh provider values.
 */
package me.zensazo.main.ux.onboarding.ui;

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
public final class OnBoardingViewModel_MembersInjector implements MembersInjector<OnBoardingViewModel> {
  /**
   * Held until injectMembers runs; neither the constructor nor create asks any provider for a
   * value.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public OnBoardingViewModel_MembersInjector(Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    // Only stores references; no injection happens here.
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on injectMembers.
   */
  public static MembersInjector<OnBoardingViewModel> create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new OnBoardingViewModel_MembersInjector(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  @Override
  public void injectMembers(OnBoardingViewModel instance) {
    // The order of these six calls fixes the order in which providers are asked; if one throws,
    // the fields after it stay uninjected for this call.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
  }
}
