/*
 * Declares the dependency-injection component tree for the app under Dagger and Hilt, with
 * SingletonC as the root. Listing a builder module in a parent's modules makes the named class a
 * child subcomponent. The resulting chain is SingletonC to ActivityRetainedC and ServiceC, then
 * ActivityRetainedC to ActivityC and ViewModelC, then ActivityC to FragmentC and ViewC, then
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors, so app-wide modules
 * installed once on SingletonC reach all screens, services and ViewModels. Hilt's component
 * managers reach each child builder through the entry-point interfaces these components implement.
 */
package me.zensazo.main;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

import me.zensazo.analytics.di.ZensazoAnalyticsModule;
import me.zensazo.analytics.worker.AnalyticsBackgroundTask_HiltModule;
import me.zensazo.crypto.di.ZensazoCryptoModule;
import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.data.di.ServiceModule;
import me.zensazo.di.CoroutinesDispatchersModule;
import me.zensazo.di.CoroutinesScopesModule;
import me.zensazo.framework.billingmanager.di.BillingManagerModule;
import me.zensazo.framework.databasemanager.di.DatabaseModule;
import me.zensazo.framework.messagemanager.di.MessageManagerModule;
import me.zensazo.license.di.LicenseModule;
import me.zensazo.main.inject.AppModule;
import me.zensazo.main.service.ZensazoMessagingService_GeneratedInjector;
import me.zensazo.main.startup.RemoteConfigInitializer;
import me.zensazo.main.ui.base.BaseActivityViewModel_HiltModules;
import me.zensazo.main.ui.base.BaseActivity_GeneratedInjector;
import me.zensazo.main.ui.service.ZensazoService_GeneratedInjector;
import me.zensazo.main.ui.webview.ZensazoWebViewFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ZensazoActivity_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ZensazoViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.chat.ChatFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.forum.ForumFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.message.MessageFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.message.MessageViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel_HiltModules;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment_GeneratedInjector;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel_HiltModules;
import me.zensazo.main.ux.help.HelpViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.faq.FaqFragment_GeneratedInjector;
import me.zensazo.main.ux.help.ui.faq.FaqViewModel_HiltModules;
import me.zensazo.main.ux.help.ui.help.HelpFragment_GeneratedInjector;
import me.zensazo.main.ux.help.ui.version.VersionAppFragment_GeneratedInjector;
import me.zensazo.main.ux.help.ui.version.VersionAppViewModel_HiltModules;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarFragment_GeneratedInjector;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel_HiltModules;
import me.zensazo.main.ux.login.email.LoginFragment_GeneratedInjector;
import me.zensazo.main.ux.login.email.LoginViewModel_HiltModules;
import me.zensazo.main.ux.onboarding.ui.OnBoardingFragment_GeneratedInjector;
import me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel_HiltModules;
import me.zensazo.main.ux.permissions.PermissionsViewModel_HiltModules;
import me.zensazo.main.ux.permissions.ui.PermissionsFragment_GeneratedInjector;
import me.zensazo.main.ux.profile.MyZensazoFragment_GeneratedInjector;
import me.zensazo.main.ux.profile.MyZensazoViewModel_HiltModules;
import me.zensazo.main.ux.removeads.RemoveAdsFragment_GeneratedInjector;
import me.zensazo.main.ux.removeads.RemoveAdsViewModel_HiltModules;
import me.zensazo.main.ux.settings.SettingsFragmentViewModel_HiltModules;
import me.zensazo.main.ux.settings.SettingsFragment_GeneratedInjector;
import me.zensazo.main.ux.startup.StartupActivity_GeneratedInjector;
import me.zensazo.main.ux.startup.StartupViewModel_HiltModules;
import me.zensazo.main.ux.welcome.WelcomeFragment_GeneratedInjector;
import me.zensazo.main.ux.welcome.WelcomeViewModel_HiltModules;
import me.zensazo.mesh.di.MessagingModule;
import me.zensazo.network.di.NetworkRepositoryModule;
import me.zensazo.session.di.SessionModule;
import me.zensazo.transport.di.TransportModule;

/**
 * Holds only the nested component and module types; Dagger reads them through their annotations,
 * and nothing here runs on its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type.
   */
  private App_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, because the
     * entry point FragmentC implements returns that generic type rather than this one.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC, so it inherits the ViewModel key set and the
   * SavedStateHandle module installed there. Its builder modules make FragmentC and ViewC its
   * children. Each activity injector interface it extends is where that activity gets its fields
   * injected. An activity whose injector is left out of this list has no injection method on this
   * component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      BaseActivity_GeneratedInjector, ZensazoActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC hands
    // to the activity component manager through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }

    // Returns the set of ViewModel keys gathered from every KeyModule on ActivityRetainedC. The
    // default ViewModel factory uses this set to decide whether a requested ViewModel is one this
    // graph can build, so a ViewModel without its KeyModule falls outside it.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();

    // Lets the activity-level factory start one ViewModelC per ViewModel. The builder comes from
    // ViewModelCBuilderModule on the parent, since ActivityC installs no ViewModel module of its
    // own.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Per-fragment component under ActivityC, with ViewWithFragmentC as its only child. Each
   * injector interface in the list is the injection point for one fragment class. Adding a
   * fragment screen means adding its injector here; otherwise this component has no injection
   * method for it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ZensazoWebViewFragment_GeneratedInjector, ChatFragment_GeneratedInjector,
      ForumFragment_GeneratedInjector, MessageFragment_GeneratedInjector,
      OtherAccountFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      SdkFragment_GeneratedInjector, SecurityCodeFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector, FaqFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector, VersionAppFragment_GeneratedInjector,
      ChooseAvatarFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector, PermissionsFragment_GeneratedInjector,
      MyZensazoFragment_GeneratedInjector, RemoveAdsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule, the type ActivityC hands out
     * through FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views without fragment bindings, a child of ActivityC. It has no modules or
   * injectors of its own and only inherits bindings from its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule and handed out by ActivityC through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BaseActivityViewModel_HiltModules.BindsModule.class,
          ZensazoViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChooseAvatarViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          ForumViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          me.zensazo.main.ux.help.ui.help.HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MyZensazoViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OtherAccountViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RemoveAdsViewModel_HiltModules.BindsModule.class,
          SdkViewModel_HiltModules.BindsModule.class,
          SecurityCodeViewModel_HiltModules.BindsModule.class,
          SettingsFragmentViewModel_HiltModules.BindsModule.class,
          StartupViewModel_HiltModules.BindsModule.class,
          VersionAppViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule; getViewModelComponentBuilder
    // on ActivityC returns it.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service component directly under SingletonC, so a service sees only app-wide bindings and
   * nothing activity-scoped. Its two injector interfaces supply the injection methods for
   * ZensazoMessagingService and ZensazoService.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ZensazoMessagingService_GeneratedInjector, ZensazoService_GeneratedInjector {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule and reached through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity and sits between SingletonC and both
   * ActivityC and ViewModelC, so objects scoped here are shared by an activity and its ViewModels.
   * It holds every ViewModel KeyModule, which feeds the key set read by
   * ActivityC.getViewModelKeys. It also holds the lifecycle and SavedStateHandle modules that
   * ViewModelC inherits.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BaseActivityViewModel_HiltModules.KeyModule.class,
          ZensazoViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChooseAvatarViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          ForumViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          me.zensazo.main.ux.help.ui.help.HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MyZensazoViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OtherAccountViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RemoveAdsViewModel_HiltModules.KeyModule.class,
          SdkViewModel_HiltModules.KeyModule.class,
          SecurityCodeViewModel_HiltModules.KeyModule.class,
          SettingsFragmentViewModel_HiltModules.KeyModule.class,
          StartupViewModel_HiltModules.KeyModule.class,
          VersionAppViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule, which
    // SingletonC exposes through its builder entry point.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsBackgroundTask_HiltModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BillingManagerModule.class,
          ZensazoAnalyticsModule.class,
          ZensazoCryptoModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          CryptoModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LicenseModule.class,
          MessageManagerModule.class,
          MessagingModule.class,
          NetworkRepositoryModule.class,
          ServiceModule.class,
          SessionModule.class,
          TransportModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, App_GeneratedInjector,
      RemoteConfigInitializer.RemoteConfigInitializerInjector {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete builder to the generic interface Hilt's managers request; there is no
     * body, and Dagger supplies the implementation.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder for
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC alongside FragmentCBuilderModule, which makes ViewC a sibling of
   * FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than ActivityC, so a ViewModelC is not tied to a single
   * activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ServiceC skips the activity levels entirely.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
