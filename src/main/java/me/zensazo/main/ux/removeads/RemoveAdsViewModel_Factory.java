/*
 * Builds RemoveAdsViewModel instances for Dagger in two steps. The billing manager is passed to
 * the constructor. Six further dependencies are then set through the member setters shared by the
 * base view model. Each call to get asks every provider for a value, so whether a dependency is
 * shared or fresh depends on how that provider is scoped. create only wraps the providers, and no
 * dependency is requested until get runs.
 */
package me.zensazo.main.ux.removeads;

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
import me.zensazo.framework.billingmanager.BillingManager;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveAdsViewModel_Factory implements Factory<RemoveAdsViewModel> {
  /**
   * The only dependency needed at construction; the other six providers feed member injection
   * after the object exists.
   */
  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Feeds injectPurchaseRepository in get; the remaining providers likewise pair one to one with
   * the injector calls there.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public RemoveAdsViewModel_Factory(Provider<BillingManager> billingManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public RemoveAdsViewModel get() {
    // Construction comes first so the instance exists before any member is set, which means
    // injected members are not yet available inside the RemoveAdsViewModel constructor.
    RemoveAdsViewModel instance = newInstance(billingManagerProvider.get());
    // The six setters run in a fixed order. If a provider throws here, the exception leaves get
    // and no instance is returned, although earlier setters have already run on the discarded
    // object.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the providers and calls none of them, so a provider that cannot
   * yet supply a value causes no failure until get.
   */
  public static RemoveAdsViewModel_Factory create(
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new RemoveAdsViewModel_Factory(billingManagerProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Bypasses member injection: an instance made here has only the billing manager, and its base
   * view model members stay unset until something injects them.
   */
  public static RemoveAdsViewModel newInstance(BillingManager billingManager) {
    return new RemoveAdsViewModel(billingManager);
  }
}
