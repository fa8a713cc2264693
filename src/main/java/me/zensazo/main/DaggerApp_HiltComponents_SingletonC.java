package me.zensazo.main;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import me.zensazo.analytics.di.ZensazoAnalyticsModule;
import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.data.di.ServiceModule;
import me.zensazo.data.di.ServiceModule_GetAccountServiceFactory;
import me.zensazo.data.di.ServiceModule_GetAuthenticatedClientFactory;
import me.zensazo.data.di.ServiceModule_GetBillingServicesFactory;
import me.zensazo.data.di.ServiceModule_GetSignUpServiceFactory;
import me.zensazo.data.interceptors.MyAccountInterceptor;
import me.zensazo.data.local.ChatLocalDataSource;
import me.zensazo.data.local.ContactsLocalDataSource;
import me.zensazo.data.local.MessageLocalDataSource;
import me.zensazo.data.local.PurchaseLocalDataSource;
import me.zensazo.data.local.UserLocalDataSource;
import me.zensazo.data.remote.AccountRemoteDataSource;
import me.zensazo.data.remote.BillingRemoteDataSource;
import me.zensazo.data.remote.UserRemoteDataSource;
import me.zensazo.data.remote.services.account.AccountService;
import me.zensazo.data.remote.services.billing.BillingServices;
import me.zensazo.data.remote.services.signUp.SignUpService;
import me.zensazo.data.repository.AccountManagementRepository;
import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.MessageRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.framework.billingmanager.BillingManager;
import me.zensazo.framework.billingmanager.di.BillingManagerModule;
import me.zensazo.framework.billingmanager.di.BillingManagerModule_ProvideBillingManagerFactory;
import me.zensazo.framework.databasemanager.DatabaseKeyManager;
import me.zensazo.framework.databasemanager.MainDatabaseWrapper;
import me.zensazo.framework.databasemanager.datastore.SecureDataStore;
import me.zensazo.framework.databasemanager.di.DatabaseModule;
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDataStoreFactory;
import me.zensazo.framework.databasemanager.di.DatabaseModule_ProvideDatabaseKeyManagerFactory;
import me.zensazo.framework.messagemanager.MessageManager;
import me.zensazo.framework.messagemanager.di.MessageManagerModule;
import me.zensazo.framework.messagemanager.di.MessageManagerModule_ProvideMessageManagerFactory;
import me.zensazo.license.di.LicenseModule;
import me.zensazo.main.analytics.Analytics;
import me.zensazo.main.inject.AppModule;
import me.zensazo.main.inject.AppModule_ProvideAnalyticsFactory;
import me.zensazo.main.inject.AppModule_ProvideFirebaseAuthFactory;
import me.zensazo.main.inject.AppModule_ProvideGoogleSignInOptionsFactory;
import me.zensazo.main.model.remoteconfig.RemoteConfig;
import me.zensazo.main.service.ZensazoMessagingService;
import me.zensazo.main.service.ZensazoMessagingService_MembersInjector;
import me.zensazo.main.ui.base.BaseActivity;
import me.zensazo.main.ui.base.BaseActivityViewModel;
import me.zensazo.main.ui.base.BaseActivityViewModel_HiltModules;
import me.zensazo.main.ui.base.BaseViewModel_MembersInjector;
import me.zensazo.main.ui.service.ZensazoService;
import me.zensazo.main.ui.service.ZensazoService_MembersInjector;
import me.zensazo.main.ui.webview.ZensazoWebViewFragment;
import me.zensazo.main.ux.zensazo.ZensazoActivity;
import me.zensazo.main.ux.zensazo.ZensazoActivity_MembersInjector;
import me.zensazo.main.ux.zensazo.ZensazoViewModel;
import me.zensazo.main.ux.zensazo.ZensazoViewModel_Factory;
import me.zensazo.main.ux.zensazo.ZensazoViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.chat.ChatFragment;
import me.zensazo.main.ux.zensazo.ui.chat.ChatFragment_MembersInjector;
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel;
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.forum.ForumFragment;
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel;
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.message.MessageFragment;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountFragment;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileFragment;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkFragment;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel_Factory;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel_HiltModules;
import me.zensazo.main.ux.help.HelpViewModel;
import me.zensazo.main.ux.help.HelpViewModel_Factory;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountFragment;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel_Factory;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.faq.FaqFragment;
import me.zensazo.main.ux.help.ui.faq.FaqViewModel;
import me.zensazo.main.ux.help.ui.faq.FaqViewModel_Factory;
import me.zensazo.main.ux.help.ui.faq.FaqViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.help.HelpFragment;
import me.zensazo.main.ux.help.ui.help.HelpViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.version.VersionAppFragment;
import me.zensazo.main.ux.help.ui.version.VersionAppViewModel;
import me.zensazo.main.ux.help.ui.version.VersionAppViewModel_Factory;
import me.zensazo.main.ux.help.ui.version.VersionAppViewModel_HiltModules;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarFragment;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel_Factory;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel_HiltModules;
import me.zensazo.main.ux.login.email.LoginFragment;
import me.zensazo.main.ux.login.email.LoginViewModel;
import me.zensazo.main.ux.login.email.LoginViewModel_Factory;
import me.zensazo.main.ux.login.email.LoginViewModel_HiltModules;
import me.zensazo.main.ux.onboarding.ui.OnBoardingFragment;
import me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel;
import me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel_Factory;
import me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel_HiltModules;
import me.zensazo.main.ux.permissions.PermissionsViewModel;
import me.zensazo.main.ux.permissions.PermissionsViewModel_HiltModules;
import me.zensazo.main.ux.permissions.ui.PermissionsFragment;
import me.zensazo.main.ux.profile.MyZensazoFragment;
import me.zensazo.main.ux.profile.MyZensazoFragment_MembersInjector;
import me.zensazo.main.ux.profile.MyZensazoViewModel;
import me.zensazo.main.ux.profile.MyZensazoViewModel_Factory;
import me.zensazo.main.ux.profile.MyZensazoViewModel_HiltModules;
import me.zensazo.main.ux.removeads.RemoveAdsFragment;
import me.zensazo.main.ux.removeads.RemoveAdsViewModel;
import me.zensazo.main.ux.removeads.RemoveAdsViewModel_Factory;
import me.zensazo.main.ux.removeads.RemoveAdsViewModel_HiltModules;
import me.zensazo.main.ux.settings.SettingsFragment;
import me.zensazo.main.ux.settings.SettingsFragmentViewModel;
import me.zensazo.main.ux.settings.SettingsFragmentViewModel_Factory;
import me.zensazo.main.ux.settings.SettingsFragmentViewModel_HiltModules;
import me.zensazo.main.ux.startup.StartupActivity;
import me.zensazo.main.ux.startup.StartupViewModel;
import me.zensazo.main.ux.startup.StartupViewModel_Factory;
import me.zensazo.main.ux.startup.StartupViewModel_HiltModules;
import me.zensazo.main.ux.welcome.WelcomeFragment;
import me.zensazo.main.ux.welcome.WelcomeViewModel;
import me.zensazo.main.ux.welcome.WelcomeViewModel_Factory;
import me.zensazo.main.ux.welcome.WelcomeViewModel_HiltModules;
import me.zensazo.mesh.di.MessagingModule;
import me.zensazo.network.di.NetworkRepositoryModule;
import me.zensazo.session.di.SessionModule;
import me.zensazo.transaction.di.TransactionModule;
import me.zensazo.transport.di.TransportModule;

import okhttp3.OkHttpClient;

/**
 * Root of the dependency graph for the whole app. Builder produces a SingletonCImpl, and every
 * narrower component (retained activity, activity, fragment, view, view model, service) holds a
 * reference back to it so it can reach the shared singletons.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so that instances come only through builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder. Two builds therefore give two unrelated graphs with
   * separate singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the graph needs. Any module left unset, apart from
   * ApplicationContextModule, is filled with a default instance in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private BillingManagerModule billingManagerModule;

    private DatabaseModule databaseModule;

    private MessageManagerModule messageManagerModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * This module holds no state the graph uses. The argument is only checked for null and then
     * dropped, so passing a configured instance changes nothing.
     */
    @Deprecated
    public Builder zensazoAnalyticsModule(ZensazoAnalyticsModule zensazoAnalyticsModule) {
      Preconditions.checkNotNull(zensazoAnalyticsModule);
      return this;
    }

    /**
     * Only checked for null and then discarded, as with every other setter marked deprecated here.
     */
    @Deprecated
    public Builder messagingModule(MessagingModule messagingModule) {
      Preconditions.checkNotNull(messagingModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder cryptoModule(CryptoModule cryptoModule) {
      Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder transactionModule(TransactionModule transactionModule) {
      Preconditions.checkNotNull(transactionModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder sessionModule(SessionModule sessionModule) {
      Preconditions.checkNotNull(sessionModule);
      return this;
    }

    /**
     * A null argument fails right here instead of at build time. Calling this again replaces the
     * earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder transportModule(TransportModule transportModule) {
      Preconditions.checkNotNull(transportModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder licenseModule(LicenseModule licenseModule) {
      Preconditions.checkNotNull(licenseModule);
      return this;
    }

    /**
     * Only checked for null and then discarded.
     */
    @Deprecated
    public Builder networkRepositoryModule(NetworkRepositoryModule networkRepositoryModule) {
      Preconditions.checkNotNull(networkRepositoryModule);
      return this;
    }

    /**
     * Stored and later passed to the BillingManager factory. Setting this overrides the default
     * that build() would create.
     */
    public Builder billingManagerModule(BillingManagerModule billingManagerModule) {
      this.billingManagerModule = Preconditions.checkNotNull(billingManagerModule);
      return this;
    }

    /**
     * This is the one module with no default. build() throws if it was never set, because every
     * Context in the graph comes from it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder messageManagerModule(MessageManagerModule messageManagerModule) {
      this.messageManagerModule = Preconditions.checkNotNull(messageManagerModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Defaults are filled in before the graph is constructed, so SingletonCImpl never sees a null
     * module. Only the application context is mandatory. Its absence raises IllegalStateException
     * from checkBuilderRequirement before anything is created.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails fast here. Without this check, the first provider that needs a Context would fail
      // much later and far from the cause.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (billingManagerModule == null) {
        this.billingManagerModule = new BillingManagerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (messageManagerModule == null) {
        this.messageManagerModule = new MessageManagerModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // The argument order must match the SingletonCImpl constructor: app, context, billing,
      // database, message manager, service. Note that database comes before message manager here,
      // which is not the order the fields are declared in.
      return new SingletonCImpl(appModule, applicationContextModule, billingManagerModule, databaseModule, messageManagerModule, serviceModule);
    }
  }

  /**
   * Builds the component that outlives configuration changes of one activity. A
   * SavedStateHandleHolder is required.
   */
  public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // A missing holder throws IllegalStateException, so a retained component is never built
      // without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds a per-activity component that shares the singleton and retained-activity parents it was
   * created with.
   */
  public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // The activity is required. It is checked here, but ActivityCImpl does not keep it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a per-fragment component under a specific activity component.
   */
  public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // The fragment is required. It is checked here, but FragmentCImpl does not keep it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a view that sits inside a fragment, chained to that fragment's
   * component.
   */
  public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // The view is required. It is checked here and then not stored by the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a component for a view that sits directly under an activity, with no fragment parent.
   */
  public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl per view model creation. Both the SavedStateHandle and the
   * ViewModelLifecycle must be supplied, or build() throws.
   */
  public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, so ViewModelCImpl always receives
      // non-null parameters.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a per-service component. The service instance is required but is not kept afterwards.
   */
  public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * This component offers no bindings of its own. It only holds its parents so that lookups can
   * reach them.
   */
  public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Most inject methods are empty because those fragments have no field
   * injection. Only ChatFragment and MyZensazoFragment receive members.
   */
  public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectSdkFragment(SdkFragment sdkFragment) {
    }

    @Override
    public void injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment) {
    }

    @Override
    public void injectOtherAccountFragment(OtherAccountFragment otherAccountFragment) {
    }

    /**
     * Delegates so that the helper's instance return value can be ignored.
     */
    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectZensazoWebViewFragment(ZensazoWebViewFragment zensazoWebViewFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectChooseAvatarFragment(ChooseAvatarFragment chooseAvatarFragment) {
    }

    @Override
    public void injectPermissionsFragment(PermissionsFragment permissionsFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    /**
     * Delegates to the helper that sets the sign-in options field.
     */
    @Override
    public void injectMyZensazoFragment(MyZensazoFragment myZensazoFragment) {
      injectMyZensazoFragment2(myZensazoFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
    }

    @Override
    public void injectSecurityCodeFragment(SecurityCodeFragment securityCodeFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectForumFragment(ForumFragment forumFragment) {
    }

    @Override
    public void injectVersionAppFragment(VersionAppFragment versionAppFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Reuses the activity's factory, so fragments resolve view models from the same key set as
     * their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The application Context is passed rather than the activity, so the fragment never holds an
     * activity through this field.
     */
    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      return instance;
    }

    /**
     * The options come from a singleton provider, so every fragment shares one GoogleSignInOptions
     * instance.
     */
    @CanIgnoreReturnValue
    private MyZensazoFragment injectMyZensazoFragment2(MyZensazoFragment instance) {
      MyZensazoFragment_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }
  }

  /**
   * A view component with no bindings of its own. It only links back to its parents.
   */
  public static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Of the activities here, only ZensazoActivity receives injected
   * members.
   */
  public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
    }

    /**
     * ZensazoActivity gets the app-wide SessionRepository singleton.
     */
    @Override
    public void injectZensazoActivity(ZensazoActivity zensazoActivity) {
      injectZensazoActivity2(zensazoActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    /**
     * Builds a new factory on every call, each with its own ViewModelCBuilder. Each view model the
     * factory creates therefore gets a separate ViewModelCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists which view model classes this graph can create. Lookup is by class, but the keys are
     * stored as class-name strings and resolved lazily. The map holds 23 entries, matching the
     * expected size given to the builder. Adding a view model means adding a key here and a
     * provider in ViewModelCImpl.getHiltViewModelMap; otherwise the two maps disagree.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(23).put(LazyClassKeyProvider.me_zensazo_main_ui_base_BaseActivityViewModel, BaseActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ZensazoViewModel, ZensazoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel, ChooseAvatarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_faq_FaqViewModel, FaqViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel, ForumViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_help_HelpViewModel, me.zensazo.main.ux.help.HelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_help_HelpViewModel, HelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_login_email_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_message_MessageViewModel, MessageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_profile_MyZensazoViewModel, MyZensazoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel, OtherAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_permissions_PermissionsViewModel, PermissionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_removeads_RemoveAdsViewModel, RemoveAdsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel, SdkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel, SecurityCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_settings_SettingsFragmentViewModel, SettingsFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_startup_StartupViewModel, StartupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_version_VersionAppViewModel, VersionAppViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.me_zensazo_main_ux_welcome_WelcomeViewModel, WelcomeViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Field injection runs after the activity is constructed, so the activity's constructor cannot
     * use sessionRepository yet.
     */
    @CanIgnoreReturnValue
    private ZensazoActivity injectZensazoActivity2(ZensazoActivity instance) {
      ZensazoActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      return instance;
    }

    /**
     * Holds the string keys for the view model key map. Each string must equal the class's fully
     * qualified name. The annotation marks the strings as class names so that build-time class
     * renaming rewrites them in step.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * A misspelled value here would make this view model unknown to the factory, with no compile
       * error.
       */
      static String me_zensazo_main_ux_startup_StartupViewModel = "me.zensazo.main.ux.startup.StartupViewModel";

      static String me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel = "me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel";

      static String me_zensazo_main_ux_help_ui_version_VersionAppViewModel = "me.zensazo.main.ux.help.ui.version.VersionAppViewModel";

      static String me_zensazo_main_ui_base_BaseActivityViewModel = "me.zensazo.main.ui.base.BaseActivityViewModel";

      static String me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel = "me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel";

      static String me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel = "me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel";

      static String me_zensazo_main_ux_removeads_RemoveAdsViewModel = "me.zensazo.main.ux.removeads.RemoveAdsViewModel";

      static String me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel = "me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel";

      static String me_zensazo_main_ux_help_HelpViewModel = "me.zensazo.main.ux.help.HelpViewModel";

      static String me_zensazo_main_ux_welcome_WelcomeViewModel = "me.zensazo.main.ux.welcome.WelcomeViewModel";

      static String me_zensazo_main_ux_help_ui_faq_FaqViewModel = "me.zensazo.main.ux.help.ui.faq.FaqViewModel";

      static String me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel = "me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel";

      static String me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel = "me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel";

      static String me_zensazo_main_ux_help_ui_help_HelpViewModel = "me.zensazo.main.ux.help.ui.help.HelpViewModel";

      static String me_zensazo_main_ux_zensazo_ui_message_MessageViewModel = "me.zensazo.main.ux.zensazo.ui.message.MessageViewModel";

      static String me_zensazo_main_ux_login_email_LoginViewModel = "me.zensazo.main.ux.login.email.LoginViewModel";

      static String me_zensazo_main_ux_settings_SettingsFragmentViewModel = "me.zensazo.main.ux.settings.SettingsFragmentViewModel";

      static String me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel = "me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel";

      static String me_zensazo_main_ux_profile_MyZensazoViewModel = "me.zensazo.main.ux.profile.MyZensazoViewModel";

      static String me_zensazo_main_ux_zensazo_ZensazoViewModel = "me.zensazo.main.ux.zensazo.ZensazoViewModel";

      static String me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel = "me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel";

      static String me_zensazo_main_ux_permissions_PermissionsViewModel = "me.zensazo.main.ux.permissions.PermissionsViewModel";

      static String me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel = "me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel";

      /**
       * These typed fields exist only so the key classes are kept in the build together with their
       * string names. They are never read or written.
       */
      @KeepFieldType
      WelcomeViewModel me_zensazo_main_ux_welcome_WelcomeViewModel2;

      @KeepFieldType
      VersionAppViewModel me_zensazo_main_ux_help_ui_version_VersionAppViewModel2;

      @KeepFieldType
      DeleteAccountViewModel me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel2;

      @KeepFieldType
      MessageViewModel me_zensazo_main_ux_zensazo_ui_message_MessageViewModel2;

      @KeepFieldType
      ZensazoViewModel me_zensazo_main_ux_zensazo_ZensazoViewModel2;

      @KeepFieldType
      ChooseAvatarViewModel me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel2;

      @KeepFieldType
      OnBoardingViewModel me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel2;

      @KeepFieldType
      HelpViewModel me_zensazo_main_ux_help_HelpViewModel2;

      @KeepFieldType
      ForumViewModel me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel2;

      @KeepFieldType
      LoginViewModel me_zensazo_main_ux_login_email_LoginViewModel2;

      @KeepFieldType
      SecurityCodeViewModel me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel2;

      @KeepFieldType
      StartupViewModel me_zensazo_main_ux_startup_StartupViewModel2;

      @KeepFieldType
      OtherAccountViewModel me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel2;

      @KeepFieldType
      ProfileViewModel me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel2;

      @KeepFieldType
      SettingsFragmentViewModel me_zensazo_main_ux_settings_SettingsFragmentViewModel2;

      @KeepFieldType
      RemoveAdsViewModel me_zensazo_main_ux_removeads_RemoveAdsViewModel2;

      @KeepFieldType
      ChatViewModel me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel2;

      @KeepFieldType
      MyZensazoViewModel me_zensazo_main_ux_profile_MyZensazoViewModel2;

      @KeepFieldType
      SdkViewModel me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel2;

      @KeepFieldType
      PermissionsViewModel me_zensazo_main_ux_permissions_PermissionsViewModel2;

      @KeepFieldType
      FaqViewModel me_zensazo_main_ux_help_ui_faq_FaqViewModel2;

      /**
       * Fully qualified because two different classes here are named HelpViewModel, one per
       * package.
       */
      @KeepFieldType
      me.zensazo.main.ux.help.ui.help.HelpViewModel me_zensazo_main_ux_help_ui_help_HelpViewModel2;

      @KeepFieldType
      BaseActivityViewModel me_zensazo_main_ui_base_BaseActivityViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Per-service component. Both services receive singletons only, so every service instance sees
   * the same repositories as the UI.
   */
  public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectZensazoService(ZensazoService zensazoService) {
      injectZensazoService2(zensazoService);
    }

    @Override
    public void injectZensazoMessagingService(ZensazoMessagingService service) {
      injectZensazoMessagingService2(service);
    }

    /**
     * Each get() returns the same scoped instance every time, so the service shares the
     * MessageManager and repositories used by the view models.
     */
    @CanIgnoreReturnValue
    private ZensazoService injectZensazoService2(ZensazoService instance) {
      ZensazoService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      ZensazoService_MembersInjector.injectMessageManager(instance, singletonCImpl.provideMessageManagerProvider.get());
      ZensazoService_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      ZensazoService_MembersInjector.injectAccountRepository(instance, singletonCImpl.accountManagementRepositoryProvider.get());
      ZensazoService_MembersInjector.injectContactRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      ZensazoService_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets only the user and session repositories, both as the same singletons the rest of the app
     * uses.
     */
    @CanIgnoreReturnValue
    private ZensazoMessagingService injectZensazoMessagingService2(ZensazoMessagingService instance) {
      ZensazoMessagingService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      ZensazoMessagingService_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * One instance per view model creation, built from the SavedStateHandle and ViewModelLifecycle
   * passed to ViewModelCBuilder. Neither parameter is used by any binding here.
   */
  public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<ZensazoViewModel> zensazoViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChooseAvatarViewModel> chooseAvatarViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<ForumViewModel> forumViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<me.zensazo.main.ux.help.ui.help.HelpViewModel> helpViewModelProvider2;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<MyZensazoViewModel> myZensazoViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<OtherAccountViewModel> otherAccountViewModelProvider;

    private Provider<PermissionsViewModel> permissionsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RemoveAdsViewModel> removeAdsViewModelProvider;

    private Provider<SdkViewModel> sdkViewModelProvider;

    private Provider<SecurityCodeViewModel> securityCodeViewModelProvider;

    private Provider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

    private Provider<StartupViewModel> startupViewModelProvider;

    private Provider<VersionAppViewModel> versionAppViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Every provider is a SwitchingProvider with a distinct id. None are wrapped in DoubleCheck,
     * so each get() constructs a new view model; keeping the instance is left to the caller. The
     * id passed here must match the case in SwitchingProvider.get(). For example, 8 is the
     * help.ui.help HelpViewModel and 7 is the ux.help HelpViewModel, and swapping them would
     * return the wrong class under a key.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.baseActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.zensazoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chooseAvatarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.forumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.helpViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myZensazoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.otherAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.permissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.removeAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.sdkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.securityCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.settingsFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.startupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.versionAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    /**
     * Empty because no view model here uses assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Maps each view model class to its provider. The keys must be exactly the set in
     * ActivityCImpl.getViewModelKeys. The raw Provider casts are needed because each field has a
     * specific type, while the map wants Provider of ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(23).put(LazyClassKeyProvider.me_zensazo_main_ui_base_BaseActivityViewModel, ((Provider) baseActivityViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ZensazoViewModel, ((Provider) zensazoViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel, ((Provider) chooseAvatarViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_faq_FaqViewModel, ((Provider) faqViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel, ((Provider) forumViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_help_HelpViewModel, ((Provider) helpViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_help_HelpViewModel, ((Provider) helpViewModelProvider2)).put(LazyClassKeyProvider.me_zensazo_main_ux_login_email_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_message_MessageViewModel, ((Provider) messageViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_profile_MyZensazoViewModel, ((Provider) myZensazoViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel, ((Provider) onBoardingViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel, ((Provider) otherAccountViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_permissions_PermissionsViewModel, ((Provider) permissionsViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_removeads_RemoveAdsViewModel, ((Provider) removeAdsViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel, ((Provider) sdkViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel, ((Provider) securityCodeViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_settings_SettingsFragmentViewModel, ((Provider) settingsFragmentViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_startup_StartupViewModel, ((Provider) startupViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_help_ui_version_VersionAppViewModel, ((Provider) versionAppViewModelProvider)).put(LazyClassKeyProvider.me_zensazo_main_ux_welcome_WelcomeViewModel, ((Provider) welcomeViewModelProvider)).build());
    }

    /**
     * Sets the members declared on the base view model. This runs after the constructor returns,
     * so code in the constructor cannot read these fields. All six come from singleton providers,
     * so every view model shares one instance of each.
     */
    @CanIgnoreReturnValue
    private ZensazoViewModel injectZensazoViewModel(ZensazoViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    /**
     * Sets the same six base members as for every other view model. The order is only the order of
     * assignment and has no effect between independent singletons.
     */
    @CanIgnoreReturnValue
    private ChatViewModel injectChatViewModel(ChatViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseAvatarViewModel injectChooseAvatarViewModel(ChooseAvatarViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForumViewModel injectForumViewModel(ForumViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpViewModel injectHelpViewModel(HelpViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    /**
     * Takes the HelpViewModel from the help.ui.help package. The other HelpViewModel is handled by
     * injectHelpViewModel.
     */
    @CanIgnoreReturnValue
    private me.zensazo.main.ux.help.ui.help.HelpViewModel injectHelpViewModel2(
        me.zensazo.main.ux.help.ui.help.HelpViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageViewModel injectMessageViewModel(MessageViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyZensazoViewModel injectMyZensazoViewModel(MyZensazoViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingViewModel injectOnBoardingViewModel(OnBoardingViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtherAccountViewModel injectOtherAccountViewModel(OtherAccountViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RemoveAdsViewModel injectRemoveAdsViewModel(RemoveAdsViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SdkViewModel injectSdkViewModel(SdkViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SecurityCodeViewModel injectSecurityCodeViewModel(SecurityCodeViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsFragmentViewModel injectSettingsFragmentViewModel(
        SettingsFragmentViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StartupViewModel injectStartupViewModel(StartupViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VersionAppViewModel injectVersionAppViewModel(VersionAppViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
      BaseViewModel_MembersInjector.injectPurchaseRepository(instance, singletonCImpl.billingDataRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectSessionRepository(instance, singletonCImpl.sessionRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectChatRoomRepository(instance, singletonCImpl.chatRoomRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectContactsRepository(instance, singletonCImpl.contactsRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectGso(instance, singletonCImpl.provideGoogleSignInOptionsProvider.get());
      return instance;
    }

    /**
     * Creates view models by numeric id, avoiding one provider class per type. The id is fixed at
     * construction, and an unknown id fails with AssertionError carrying that id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a fresh view model. Its constructor dependencies come first, then base
        // members are set through the matching inject method. BaseActivityViewModel and
        // PermissionsViewModel are built with new and get no member injection.
        switch (id) {
          case 0: // me.zensazo.main.ui.base.BaseActivityViewModel
          return (T) new BaseActivityViewModel(singletonCImpl.sessionRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.contactsRepositoryProvider.get(), singletonCImpl.chatRoomRepositoryProvider.get(), singletonCImpl.provideGoogleSignInOptionsProvider.get());

          case 1: // me.zensazo.main.ux.zensazo.ZensazoViewModel
          // The RemoteConfig and BillingManager passed here are the app-wide singletons.
          return (T) viewModelCImpl.injectZensazoViewModel(ZensazoViewModel_Factory.newInstance(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideBillingManagerProvider.get()));

          case 2: // me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel
          return (T) viewModelCImpl.injectChatViewModel(ChatViewModel_Factory.newInstance(singletonCImpl.messageRepositoryProvider.get()));

          case 3: // me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel
          // Receives the application Context, never an activity Context.
          return (T) viewModelCImpl.injectChooseAvatarViewModel(ChooseAvatarViewModel_Factory.newInstance(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.accountManagementRepositoryProvider.get(), singletonCImpl.provideGoogleSignInOptionsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 4: // me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel
          return (T) viewModelCImpl.injectDeleteAccountViewModel(DeleteAccountViewModel_Factory.newInstance(singletonCImpl.accountManagementRepositoryProvider.get()));

          case 5: // me.zensazo.main.ux.help.ui.faq.FaqViewModel
          // No constructor dependencies. Its whole state comes from member injection.
          return (T) viewModelCImpl.injectFaqViewModel(FaqViewModel_Factory.newInstance());

          case 6: // me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel
          return (T) viewModelCImpl.injectForumViewModel(ForumViewModel_Factory.newInstance(singletonCImpl.messageRepositoryProvider.get()));

          case 7: // me.zensazo.main.ux.help.HelpViewModel
          return (T) viewModelCImpl.injectHelpViewModel(HelpViewModel_Factory.newInstance());

          case 8: // me.zensazo.main.ux.help.ui.help.HelpViewModel
          return (T) viewModelCImpl.injectHelpViewModel2(me.zensazo.main.ux.help.ui.help.HelpViewModel_Factory.newInstance());

          case 9: // me.zensazo.main.ux.login.email.LoginViewModel
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGoogleSignInOptionsProvider.get()));

          case 10: // me.zensazo.main.ux.zensazo.ui.message.MessageViewModel
          return (T) viewModelCImpl.injectMessageViewModel(MessageViewModel_Factory.newInstance(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.provideMessageManagerProvider.get()));

          case 11: // me.zensazo.main.ux.profile.MyZensazoViewModel
          return (T) viewModelCImpl.injectMyZensazoViewModel(MyZensazoViewModel_Factory.newInstance(singletonCImpl.accountManagementRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 12: // me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel
          return (T) viewModelCImpl.injectOnBoardingViewModel(OnBoardingViewModel_Factory.newInstance());

          case 13: // me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel
          return (T) viewModelCImpl.injectOtherAccountViewModel(OtherAccountViewModel_Factory.newInstance(singletonCImpl.provideAnalyticsProvider.get()));

          case 14: // me.zensazo.main.ux.permissions.PermissionsViewModel
          // Only a SessionRepository is passed. Base-view-model members are not set for this
          // class.
          return (T) new PermissionsViewModel(singletonCImpl.sessionRepositoryProvider.get());

          case 15: // me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel
          return (T) viewModelCImpl.injectProfileViewModel(ProfileViewModel_Factory.newInstance());

          case 16: // me.zensazo.main.ux.removeads.RemoveAdsViewModel
          return (T) viewModelCImpl.injectRemoveAdsViewModel(RemoveAdsViewModel_Factory.newInstance(singletonCImpl.provideBillingManagerProvider.get()));

          case 17: // me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel
          return (T) viewModelCImpl.injectSdkViewModel(SdkViewModel_Factory.newInstance());

          case 18: // me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel
          // Gets a new ContactsLocalDataSource, separate from the one held by the
          // ContactsRepository singleton. Both wrap the same MainDatabaseWrapper singleton.
          return (T) viewModelCImpl.injectSecurityCodeViewModel(SecurityCodeViewModel_Factory.newInstance(singletonCImpl.contactsLocalDataSource()));

          case 19: // me.zensazo.main.ux.settings.SettingsFragmentViewModel
          return (T) viewModelCImpl.injectSettingsFragmentViewModel(SettingsFragmentViewModel_Factory.newInstance());

          case 20: // me.zensazo.main.ux.startup.StartupViewModel
          return (T) viewModelCImpl.injectStartupViewModel(StartupViewModel_Factory.newInstance());

          case 21: // me.zensazo.main.ux.help.ui.version.VersionAppViewModel
          return (T) viewModelCImpl.injectVersionAppViewModel(VersionAppViewModel_Factory.newInstance());

          case 22: // me.zensazo.main.ux.welcome.WelcomeViewModel
          return (T) viewModelCImpl.injectWelcomeViewModel(WelcomeViewModel_Factory.newInstance());

          // Reached only if an id outside 0 to 22 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * String keys for getHiltViewModelMap. They must stay identical to the ActivityCImpl key
     * strings, since the two maps are matched by these names.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      static String me_zensazo_main_ui_base_BaseActivityViewModel = "me.zensazo.main.ui.base.BaseActivityViewModel";

      static String me_zensazo_main_ux_zensazo_ZensazoViewModel = "me.zensazo.main.ux.zensazo.ZensazoViewModel";

      static String me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel = "me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel";

      static String me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel = "me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel";

      static String me_zensazo_main_ux_zensazo_ui_message_MessageViewModel = "me.zensazo.main.ux.zensazo.ui.message.MessageViewModel";

      static String me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel = "me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel";

      static String me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel = "me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel";

      static String me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel = "me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel";

      static String me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel = "me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel";

      static String me_zensazo_main_ux_help_HelpViewModel = "me.zensazo.main.ux.help.HelpViewModel";

      static String me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel = "me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel";

      static String me_zensazo_main_ux_help_ui_faq_FaqViewModel = "me.zensazo.main.ux.help.ui.faq.FaqViewModel";

      static String me_zensazo_main_ux_help_ui_help_HelpViewModel = "me.zensazo.main.ux.help.ui.help.HelpViewModel";

      static String me_zensazo_main_ux_help_ui_version_VersionAppViewModel = "me.zensazo.main.ux.help.ui.version.VersionAppViewModel";

      static String me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel = "me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel";

      static String me_zensazo_main_ux_login_email_LoginViewModel = "me.zensazo.main.ux.login.email.LoginViewModel";

      static String me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel = "me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel";

      static String me_zensazo_main_ux_permissions_PermissionsViewModel = "me.zensazo.main.ux.permissions.PermissionsViewModel";

      static String me_zensazo_main_ux_profile_MyZensazoViewModel = "me.zensazo.main.ux.profile.MyZensazoViewModel";

      static String me_zensazo_main_ux_removeads_RemoveAdsViewModel = "me.zensazo.main.ux.removeads.RemoveAdsViewModel";

      static String me_zensazo_main_ux_settings_SettingsFragmentViewModel = "me.zensazo.main.ux.settings.SettingsFragmentViewModel";

      static String me_zensazo_main_ux_startup_StartupViewModel = "me.zensazo.main.ux.startup.StartupViewModel";

      static String me_zensazo_main_ux_welcome_WelcomeViewModel = "me.zensazo.main.ux.welcome.WelcomeViewModel";

      /**
       * These typed fields are never read. They only tie each name string to its class so both are
       * kept together.
       */
      @KeepFieldType
      BaseActivityViewModel me_zensazo_main_ui_base_BaseActivityViewModel2;

      @KeepFieldType
      ZensazoViewModel me_zensazo_main_ux_zensazo_ZensazoViewModel2;

      @KeepFieldType
      ChatViewModel me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel2;

      @KeepFieldType
      ForumViewModel me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel2;

      @KeepFieldType
      MessageViewModel me_zensazo_main_ux_zensazo_ui_message_MessageViewModel2;

      @KeepFieldType
      OtherAccountViewModel me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel2;

      @KeepFieldType
      ProfileViewModel me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel2;

      @KeepFieldType
      SdkViewModel me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel2;

      @KeepFieldType
      SecurityCodeViewModel me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel2;

      @KeepFieldType
      HelpViewModel me_zensazo_main_ux_help_HelpViewModel2;

      @KeepFieldType
      DeleteAccountViewModel me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel2;

      @KeepFieldType
      FaqViewModel me_zensazo_main_ux_help_ui_faq_FaqViewModel2;

      @KeepFieldType
      me.zensazo.main.ux.help.ui.help.HelpViewModel me_zensazo_main_ux_help_ui_help_HelpViewModel2;

      @KeepFieldType
      VersionAppViewModel me_zensazo_main_ux_help_ui_version_VersionAppViewModel2;

      @KeepFieldType
      ChooseAvatarViewModel me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel2;

      @KeepFieldType
      LoginViewModel me_zensazo_main_ux_login_email_LoginViewModel2;

      @KeepFieldType
      OnBoardingViewModel me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel2;

      @KeepFieldType
      PermissionsViewModel me_zensazo_main_ux_permissions_PermissionsViewModel2;

      @KeepFieldType
      MyZensazoViewModel me_zensazo_main_ux_profile_MyZensazoViewModel2;

      @KeepFieldType
      RemoveAdsViewModel me_zensazo_main_ux_removeads_RemoveAdsViewModel2;

      @KeepFieldType
      SettingsFragmentViewModel me_zensazo_main_ux_settings_SettingsFragmentViewModel2;

      @KeepFieldType
      StartupViewModel me_zensazo_main_ux_startup_StartupViewModel2;

      @KeepFieldType
      WelcomeViewModel me_zensazo_main_ux_welcome_WelcomeViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Survives configuration changes of one activity. It creates activity components and owns a
   * single ActivityRetainedLifecycle.
   */
  public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is passed through, but no binding here uses it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
      // for the whole life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component shares this retained component, so retained-scope objects outlive
      // the activity instance.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has only one id. Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the app-wide singletons. Every provider field is a DoubleCheck around a
   * SwitchingProvider: nothing is built until the first get(), and after that the same instance is
   * returned, including across threads. The data sources, the HTTP client and the interceptor are
   * not scoped and are rebuilt on each use.
   */
  public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final BillingManagerModule billingManagerModule;

    private final MessageManagerModule messageManagerModule;

    private final ServiceModule serviceModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;

    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<DatabaseKeyManager> provideDatabaseKeyManagerProvider;

    private Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<SecureDataStore> provideDataStoreProvider;

    private Provider<SessionRepository> sessionRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<BillingServices> getBillingServicesProvider;

    private Provider<BillingManager> provideBillingManagerProvider;

    private Provider<ChatRoomRepository> chatRoomRepositoryProvider;

    private Provider<ContactsRepository> contactsRepositoryProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<AccountService> getAccountServiceProvider;

    private Provider<MessageManager> provideMessageManagerProvider;

    private Provider<SignUpService> getSignUpServiceProvider;

    private Provider<BillingDataRepository> billingDataRepositoryProvider;

    private Provider<AccountManagementRepository> accountManagementRepositoryProvider;

    /**
     * Field assignment happens before initialize, and no provider is invoked during construction,
     * so construction has no side effects on the database, the network or the data store.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BillingManagerModule billingManagerModuleParam, DatabaseModule databaseModuleParam,
        MessageManagerModule messageManagerModuleParam, ServiceModule serviceModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.billingManagerModule = billingManagerModuleParam;
      this.messageManagerModule = messageManagerModuleParam;
      this.serviceModule = serviceModuleParam;
      this.databaseModule = databaseModuleParam;

      initialize(appModuleParam, applicationContextModuleParam, billingManagerModuleParam, databaseModuleParam, messageManagerModuleParam, serviceModuleParam);

    }

    /**
     * The ids do not follow field order. For example, RemoteConfig is 0 and FirebaseAuth is 14, so
     * the pairing of field and id must match the switch below, not the line order. This order of
     * assignment is safe only because the wrappers are lazy. All fields are set before the
     * constructor returns, and so before any get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BillingManagerModule billingManagerModuleParam,
        final DatabaseModule databaseModuleParam,
        final MessageManagerModule messageManagerModuleParam,
        final ServiceModule serviceModuleParam) {
      // Shared by fragments, view models and the login flows, so options built once apply
      // everywhere.
      this.provideGoogleSignInOptionsProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInOptions>(singletonCImpl, 3));
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 14));
      this.provideDatabaseKeyManagerProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseKeyManager>(singletonCImpl, 6));
      // One database wrapper for the app. Every local data source wraps this same instance, even
      // though each data source object is new.
      this.mainDatabaseWrapperProvider = DoubleCheck.provider(new SwitchingProvider<MainDatabaseWrapper>(singletonCImpl, 5));
      this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 0));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 18));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<SecureDataStore>(singletonCImpl, 2));
      // SessionRepository reaches many parts of the app: activities, services, view models, the
      // billing manager, the message manager and the HTTP interceptor. All of them see one
      // instance.
      this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionRepository>(singletonCImpl, 1));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 4));
      this.getBillingServicesProvider = DoubleCheck.provider(new SwitchingProvider<BillingServices>(singletonCImpl, 10));
      this.billingDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingDataRepository>(singletonCImpl, 9));
      // BillingManager depends on BillingDataRepository (id 9). That repository must not depend
      // back on BillingManager, or the first get() would recurse.
      this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 8));
      this.chatRoomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRoomRepository>(singletonCImpl, 11));
      this.contactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactsRepository>(singletonCImpl, 12));
      this.messageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 13));
      this.getAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountService>(singletonCImpl, 16));
      this.accountManagementRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountManagementRepository>(singletonCImpl, 15));
      // The MessageManager pulls in five repositories on its first get(), so that first call also
      // creates any of them not yet built.
      this.provideMessageManagerProvider = DoubleCheck.provider(new SwitchingProvider<MessageManager>(singletonCImpl, 17));
      this.getSignUpServiceProvider = DoubleCheck.provider(new SwitchingProvider<SignUpService>(singletonCImpl, 7));
    }

    /**
     * Empty because App has no injected fields.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * An empty set supplies no value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Exposed on the root component so it can be read without injection. It returns the single
     * scoped RemoteConfig.
     */
    @Override
    public RemoteConfig getRemoteConfig() {
      return remoteConfigProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Unscoped: each call builds a new data source around the one SignUpService singleton. In
     * practice it is called only when UserRepository is first built.
     */
    private UserRemoteDataSource userRemoteDataSource() {
      return new UserRemoteDataSource(getSignUpServiceProvider.get());
    }

    private AccountRemoteDataSource accountRemoteDataSource() {
      return new AccountRemoteDataSource(getAccountServiceProvider.get());
    }

    private BillingRemoteDataSource billingRemoteDataSource() {
      return new BillingRemoteDataSource(getBillingServicesProvider.get());
    }

    /**
     * Unscoped. UserRepository and AccountManagementRepository each end up with their own
     * UserLocalDataSource over the same database wrapper.
     */
    private UserLocalDataSource userLocalDataSource() {
      return new UserLocalDataSource(mainDatabaseWrapperProvider.get());
    }

    private PurchaseLocalDataSource purchaseLocalDataSource() {
      return new PurchaseLocalDataSource(mainDatabaseWrapperProvider.get());
    }

    private ContactsLocalDataSource contactsLocalDataSource() {
      return new ContactsLocalDataSource(mainDatabaseWrapperProvider.get());
    }

    private ChatLocalDataSource chatLocalDataSource() {
      return new ChatLocalDataSource(mainDatabaseWrapperProvider.get());
    }

    private MessageLocalDataSource messageLocalDataSource() {
      return new MessageLocalDataSource(mainDatabaseWrapperProvider.get());
    }

    /**
     * Each call builds a new OkHttpClient with a new interceptor. The three services (sign-up,
     * billing, account) each get their own client, but all share one SessionRepository through the
     * interceptor.
     */
    private OkHttpClient namedOkHttpClient() {
      return ServiceModule_GetAuthenticatedClientFactory.getAuthenticatedClient(serviceModule, myAccountInterceptor());
    }

    /**
     * The interceptor reads session state from the shared SessionRepository singleton. A new
     * interceptor is made for each client.
     */
    private MyAccountInterceptor myAccountInterceptor() {
      return new MyAccountInterceptor(sessionRepositoryProvider.get());
    }

    /**
     * Builds singletons by id. It is always used inside DoubleCheck here, so each case runs at
     * most once per SingletonCImpl. An unknown id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 18 are used. Each case must return the type named for that id in initialize,
        // because the unchecked cast only fails later, where the value is used.
        switch (id) {
          case 0: // me.zensazo.main.model.remoteconfig.RemoteConfig
          return (T) new RemoteConfig();

          case 1: // me.zensazo.data.repository.SessionRepository
          // Creating the session repository first forces creation of SecureDataStore (id 2).
          return (T) new SessionRepository(singletonCImpl.provideDataStoreProvider.get());

          case 2: // me.zensazo.framework.databasemanager.datastore.SecureDataStore
          // The data store is the root of the storage chain. SessionRepository and
          // DatabaseKeyManager both build on it, so it is created before either.
          return (T) DatabaseModule_ProvideDataStoreFactory.provideDataStore(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.google.android.gms.auth.api.signin.GoogleSignInOptions
          return (T) AppModule_ProvideGoogleSignInOptionsFactory.provideGoogleSignInOptions(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // me.zensazo.data.repository.UserRepository
          return (T) new UserRepository(singletonCImpl.userLocalDataSource(), singletonCImpl.userRemoteDataSource());

          case 5: // me.zensazo.framework.databasemanager.MainDatabaseWrapper
          // Opening the database requires the key manager (id 6), which in turn requires the data
          // store (id 2). The first database access therefore builds that whole chain.
          return (T) new MainDatabaseWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDatabaseKeyManagerProvider.get());

          case 6: // me.zensazo.framework.databasemanager.DatabaseKeyManager
          return (T) DatabaseModule_ProvideDatabaseKeyManagerFactory.provideDatabaseKeyManager(singletonCImpl.databaseModule, singletonCImpl.provideDataStoreProvider.get());

          case 7: // me.zensazo.data.remote.services.signUp.SignUpService
          // Sign-up calls go through the authenticated client, so requests carry whatever
          // MyAccountInterceptor adds from the session.
          return (T) ServiceModule_GetSignUpServiceFactory.getSignUpService(singletonCImpl.serviceModule, singletonCImpl.namedOkHttpClient());

          case 8: // me.zensazo.framework.billingmanager.BillingManager
          // Gets the application Context plus the billing and session singletons.
          return (T) BillingManagerModule_ProvideBillingManagerFactory.provideBillingManager(singletonCImpl.billingManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.billingDataRepositoryProvider.get(), singletonCImpl.sessionRepositoryProvider.get());

          case 9: // me.zensazo.data.repository.BillingDataRepository
          // Combines a remote source over BillingServices with a local purchase source over the
          // shared database.
          return (T) new BillingDataRepository(singletonCImpl.billingRemoteDataSource(), singletonCImpl.purchaseLocalDataSource());

          case 10: // me.zensazo.data.remote.services.billing.BillingServices
          return (T) ServiceModule_GetBillingServicesFactory.getBillingServices(singletonCImpl.serviceModule, singletonCImpl.namedOkHttpClient());

          case 11: // me.zensazo.data.repository.ChatRoomRepository
          return (T) new ChatRoomRepository(singletonCImpl.chatLocalDataSource());

          case 12: // me.zensazo.data.repository.ContactsRepository
          return (T) new ContactsRepository(singletonCImpl.contactsLocalDataSource());

          case 13: // me.zensazo.data.repository.MessageRepository
          return (T) new MessageRepository(singletonCImpl.messageLocalDataSource());

          case 14: // com.google.firebase.auth.FirebaseAuth
          // Needs no Context, unlike the other AppModule bindings.
          return (T) AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(singletonCImpl.appModule);

          case 15: // me.zensazo.data.repository.AccountManagementRepository
          // Receives new user, contact and message local data sources, but the singleton
          // ChatRoomRepository and SessionRepository. The chat data therefore goes through the
          // same object the rest of the app uses.
          return (T) new AccountManagementRepository(singletonCImpl.accountRemoteDataSource(), singletonCImpl.userLocalDataSource(), singletonCImpl.contactsLocalDataSource(), singletonCImpl.messageLocalDataSource(), singletonCImpl.chatRoomRepositoryProvider.get(), singletonCImpl.sessionRepositoryProvider.get());

          case 16: // me.zensazo.data.remote.services.account.AccountService
          return (T) ServiceModule_GetAccountServiceFactory.getAccountService(singletonCImpl.serviceModule, singletonCImpl.namedOkHttpClient());

          case 17: // me.zensazo.framework.messagemanager.MessageManager
          // Receives the application Context and five repositories, all singletons, so messages it
          // handles show up in the same repositories the UI reads.
          return (T) MessageManagerModule_ProvideMessageManagerFactory.provideMessageManager(singletonCImpl.messageManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.contactsRepositoryProvider.get(), singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.chatRoomRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sessionRepositoryProvider.get());

          case 18: // me.zensazo.main.analytics.Analytics
          return (T) AppModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only through a SwitchingProvider built with an id outside 0 to 18.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
