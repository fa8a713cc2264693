/*
 * Builds ZensazoViewModel instances for Dagger. get passes the remote config and the billing
 * manager to the constructor, then sets six base view model fields through
 * BaseViewModel_MembersInjector before returning. The eight providers are stored at construction
 * and queried afresh on each get, so every call yields a new view model; whether its dependencies
 * are shared depends on each provider's scope. newInstance alone builds an instance that lacks the
 * six fields.
 */
package me.zensazo.main.ux.zensazo;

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
import me.zensazo.main.model.remoteconfig.RemoteConfig;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZensazoViewModel_Factory implements Factory<ZensazoViewModel> {
  /**
   * The two providers feeding the constructor come first; the remaining six serve field injection,
   * in the order get uses them.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Supplies the BillingDataRepository that is set through injectPurchaseRepository.
   */
  private final Provider<BillingDataRepository> purchaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public ZensazoViewModel_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public ZensazoViewModel get() {
    // The instance exists before any field is set, so code run by the view model's constructor has
    // not yet received the six fields set below.
    ZensazoViewModel instance = newInstance(remoteConfigProvider.get(), billingManagerProvider.get());
    // These field injections mirror ZensazoViewModel_MembersInjector; a field added to the base
    // view model must appear in both or one path leaves it null.
    BaseViewModel_MembersInjector.injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectChatRoomRepository(instance, chatRoomRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContactsRepository(instance, contactsRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectGso(instance, gsoProvider.get());
    // Nothing is cached here, so a caller that needs one shared view model must keep the returned
    // instance itself.
    return instance;
  }

  /**
   * Static entry used for wiring; it only stores the providers, so no dependency is created until
   * get runs.
   */
  public static ZensazoViewModel_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<BillingDataRepository> purchaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new ZensazoViewModel_Factory(remoteConfigProvider, billingManagerProvider, purchaseRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider, chatRoomRepositoryProvider, contactsRepositoryProvider, gsoProvider);
  }

  /**
   * Passes only the constructor arguments; a caller using this directly must set the base view
   * model fields itself, for example through ZensazoViewModel_MembersInjector.
   */
  public static ZensazoViewModel newInstance(RemoteConfig remoteConfig,
      BillingManager billingManager) {
    return new ZensazoViewModel(remoteConfig, billingManager);
  }
}
