/*
 * Sets the injected base-class dependencies on a VersionAppViewModel that has already been
 * constructed. The six providers come in through the constructor; injectMembers pulls one value
 * from each and hands it, with the instance, to the matching static setter in
 * BaseViewModel_MembersInjector, in the same order as VersionAppViewModel_Factory.get(). It never
 * constructs the view model itself, so it serves instances created by other code.
 */
package me.zensazo.main.ux.help.ui.version;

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
public final class VersionAppViewModel_MembersInjector implements MembersInjector<VersionAppViewModel> {
  /**
   * Read on each injectMembers call, not cached, so two injected instances share values only if
   * the provider's scope makes it return the same object.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  /**
   * Stores the providers; no dependency is requested until injectMembers runs.
   */
  public VersionAppViewModel_MembersInjector(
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

  /**
   * Returns the MembersInjector interface type so callers stay independent of this class; the
   * effect equals calling the constructor.
   */
  public static MembersInjector<VersionAppViewModel> create(
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new VersionAppViewModel_MembersInjector(purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  @Override
  public void injectMembers(VersionAppViewModel instance) {
    // Every setter overwrites its field, so injecting the same instance twice replaces all six
    // values; if a provider throws, the setters after it do not run and their fields stay as they
    // were.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
  }
}
