package me.zensazo.main;

import dagger.hilt.internal.aggregatedroot.codegen._me_zensazo_main_App;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import hilt_aggregated_deps._androidx_hilt_work_HiltWrapper_WorkerFactoryModule;
import hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule;
import hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule;
import hilt_aggregated_deps._me_zensazo_analytics_di_ZensazoAnalyticsModule;
import hilt_aggregated_deps._me_zensazo_analytics_worker_AnalyticsBackgroundTask_HiltModule;
import hilt_aggregated_deps._me_zensazo_crypto_di_ZensazoCryptoModule;
import hilt_aggregated_deps._me_zensazo_crypto_di_CryptoModule;
import hilt_aggregated_deps._me_zensazo_data_di_ServiceModule;
import hilt_aggregated_deps._me_zensazo_di_CoroutinesDispatchersModule;
import hilt_aggregated_deps._me_zensazo_di_CoroutinesScopesModule;
import hilt_aggregated_deps._me_zensazo_framework_billingmanager_di_BillingManagerModule;
import hilt_aggregated_deps._me_zensazo_framework_databasemanager_di_DatabaseModule;
import hilt_aggregated_deps._me_zensazo_framework_messagemanager_di_MessageManagerModule;
import hilt_aggregated_deps._me_zensazo_license_di_LicenseModule;
import hilt_aggregated_deps._me_zensazo_main_App_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_inject_AppModule;
import hilt_aggregated_deps._me_zensazo_main_service_ZensazoMessagingService_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_startup_RemoteConfigInitializer_RemoteConfigInitializerInjector;
import hilt_aggregated_deps._me_zensazo_main_ui_base_BaseActivityViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ui_base_BaseActivityViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ui_base_BaseActivity_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ui_service_ZensazoService_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ui_webview_ZensazoWebViewFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ZensazoActivity_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ZensazoViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ZensazoViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_chat_ChatFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_forum_ForumFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_message_MessageFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_message_MessageViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_message_MessageViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_profile_ProfileFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_sdk_SdkFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_HelpViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_HelpViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_faq_FaqFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_faq_FaqViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_faq_FaqViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_help_HelpFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_help_HelpViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_help_HelpViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_version_VersionAppFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_version_VersionAppViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_help_ui_version_VersionAppViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_login_chooseavatar_ChooseAvatarFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_login_email_LoginFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_login_email_LoginViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_login_email_LoginViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_onboarding_ui_OnBoardingFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_permissions_PermissionsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_permissions_PermissionsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_permissions_ui_PermissionsFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_profile_MyZensazoFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_profile_MyZensazoViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_profile_MyZensazoViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_removeads_RemoveAdsFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_removeads_RemoveAdsViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_removeads_RemoveAdsViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_settings_SettingsFragmentViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_settings_SettingsFragmentViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_settings_SettingsFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_startup_StartupActivity_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_startup_StartupViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_startup_StartupViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_main_ux_welcome_WelcomeFragment_GeneratedInjector;
import hilt_aggregated_deps._me_zensazo_main_ux_welcome_WelcomeViewModel_HiltModules_BindsModule;
import hilt_aggregated_deps._me_zensazo_main_ux_welcome_WelcomeViewModel_HiltModules_KeyModule;
import hilt_aggregated_deps._me_zensazo_mesh_di_MessagingModule;
import hilt_aggregated_deps._me_zensazo_network_di_NetworkRepositoryModule;
import hilt_aggregated_deps._me_zensazo_session_di_SessionModule;
import hilt_aggregated_deps._me_zensazo_transport_di_TransportModule;

/**
 * A generated class that conveys information about Components and Modules that must be installed.
 *
 * Included Components: 
 *   SingletonComponent
 *
 * Included Custom Scopes: 
 *
 * Installed Modules and Entry Points: 
 *   WorkerFactoryModule (androidx.hilt.work.HiltWrapper_WorkerFactoryModule)
 *   ActivityEntryPoint (dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_ActivityEntryPoint)
 *   FragmentEntryPoint (dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_FragmentEntryPoint)
 *   ViewModelFactoriesEntryPoint (dagger.hilt.android.internal.lifecycle.HiltViewModelFactory_ViewModelFactoriesEntryPoint)
 *   ActivityModule (dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule)
 *   ActivityCreatorEntryPoint (dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint)
 *   ViewModelModule (dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule)
 *   ActivityComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.ActivityComponentManager_ActivityComponentBuilderEntryPoint)
 *   FragmentComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.FragmentComponentManager_FragmentComponentBuilderEntryPoint)
 *   ActivityRetainedComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint)
 *   ActivityRetainedLifecycleEntryPoint (dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint)
 *   LifecycleModule (dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule)
 *   SavedStateHandleModule (dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule)
 *   ServiceComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.ServiceComponentManager_ServiceComponentBuilderEntryPoint)
 *   ViewComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.ViewComponentManager_ViewComponentBuilderEntryPoint)
 *   ViewWithFragmentComponentBuilderEntryPoint (dagger.hilt.android.internal.managers.ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint)
 *   FragmentGetContextFixEntryPoint (dagger.hilt.android.flags.FragmentGetContextFix_FragmentGetContextFixEntryPoint)
 *   FragmentGetContextFixModule (dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule)
 *   ApplicationContextModule (dagger.hilt.android.internal.modules.ApplicationContextModule)
 *   ActivityModule (dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule)
 *   ZensazoAnalyticsModule (me.zensazo.analytics.di.ZensazoAnalyticsModule)
 *   AnalyticsBackgroundTask_HiltModule (me.zensazo.analytics.worker.AnalyticsBackgroundTask_HiltModule)
 *   ZensazoCryptoModule (me.zensazo.crypto.di.ZensazoCryptoModule)
 *   CryptoModule (me.zensazo.crypto.di.CryptoModule)
 *   ServiceModule (me.zensazo.data.di.ServiceModule)
 *   CoroutinesDispatchersModule (me.zensazo.di.CoroutinesDispatchersModule)
 *   CoroutinesScopesModule (me.zensazo.di.CoroutinesScopesModule)
 *   BillingManagerModule (me.zensazo.framework.billingmanager.di.BillingManagerModule)
 *   DatabaseModule (me.zensazo.framework.databasemanager.di.DatabaseModule)
 *   MessageManagerModule (me.zensazo.framework.messagemanager.di.MessageManagerModule)
 *   LicenseModule (me.zensazo.license.di.LicenseModule)
 *   App_GeneratedInjector (me.zensazo.main.App_GeneratedInjector)
 *   AppModule (me.zensazo.main.inject.AppModule)
 *   ZensazoMessagingService_GeneratedInjector (me.zensazo.main.service.ZensazoMessagingService_GeneratedInjector)
 *   RemoteConfigInitializerInjector (me.zensazo.main.startup.RemoteConfigInitializer_RemoteConfigInitializerInjector)
 *   BaseActivityViewModel_HiltModules_BindsModule (me.zensazo.main.ui.base.BaseActivityViewModel_HiltModules_BindsModule)
 *   BaseActivityViewModel_HiltModules_KeyModule (me.zensazo.main.ui.base.BaseActivityViewModel_HiltModules_KeyModule)
 *   BaseActivity_GeneratedInjector (me.zensazo.main.ui.base.BaseActivity_GeneratedInjector)
 *   ZensazoService_GeneratedInjector (me.zensazo.main.ui.service.ZensazoService_GeneratedInjector)
 *   ZensazoWebViewFragment_GeneratedInjector (me.zensazo.main.ui.webview.ZensazoWebViewFragment_GeneratedInjector)
 *   ZensazoActivity_GeneratedInjector (me.zensazo.main.ux.zensazo.ZensazoActivity_GeneratedInjector)
 *   ZensazoViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ZensazoViewModel_HiltModules_BindsModule)
 *   ZensazoViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ZensazoViewModel_HiltModules_KeyModule)
 *   ChatFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.chat.ChatFragment_GeneratedInjector)
 *   ChatViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel_HiltModules_BindsModule)
 *   ChatViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel_HiltModules_KeyModule)
 *   ForumFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.forum.ForumFragment_GeneratedInjector)
 *   ForumViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel_HiltModules_BindsModule)
 *   ForumViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel_HiltModules_KeyModule)
 *   MessageFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.message.MessageFragment_GeneratedInjector)
 *   MessageViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.message.MessageViewModel_HiltModules_BindsModule)
 *   MessageViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.message.MessageViewModel_HiltModules_KeyModule)
 *   OtherAccountFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountFragment_GeneratedInjector)
 *   OtherAccountViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel_HiltModules_BindsModule)
 *   OtherAccountViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.otheraccount.OtherAccountViewModel_HiltModules_KeyModule)
 *   ProfileFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.profile.ProfileFragment_GeneratedInjector)
 *   ProfileViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel_HiltModules_BindsModule)
 *   ProfileViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel_HiltModules_KeyModule)
 *   SdkFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.sdk.SdkFragment_GeneratedInjector)
 *   SdkViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel_HiltModules_BindsModule)
 *   SdkViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel_HiltModules_KeyModule)
 *   SecurityCodeFragment_GeneratedInjector (me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment_GeneratedInjector)
 *   SecurityCodeViewModel_HiltModules_BindsModule (me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel_HiltModules_BindsModule)
 *   SecurityCodeViewModel_HiltModules_KeyModule (me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel_HiltModules_KeyModule)
 *   HelpViewModel_HiltModules_BindsModule (me.zensazo.main.ux.help.HelpViewModel_HiltModules_BindsModule)
 *   HelpViewModel_HiltModules_KeyModule (me.zensazo.main.ux.help.HelpViewModel_HiltModules_KeyModule)
 *   DeleteAccountFragment_GeneratedInjector (me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountFragment_GeneratedInjector)
 *   DeleteAccountViewModel_HiltModules_BindsModule (me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel_HiltModules_BindsModule)
 *   DeleteAccountViewModel_HiltModules_KeyModule (me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel_HiltModules_KeyModule)
 *   FaqFragment_GeneratedInjector (me.zensazo.main.ux.help.ui.faq.FaqFragment_GeneratedInjector)
 *   FaqViewModel_HiltModules_BindsModule (me.zensazo.main.ux.help.ui.faq.FaqViewModel_HiltModules_BindsModule)
 *   FaqViewModel_HiltModules_KeyModule (me.zensazo.main.ux.help.ui.faq.FaqViewModel_HiltModules_KeyModule)
 *   HelpFragment_GeneratedInjector (me.zensazo.main.ux.help.ui.help.HelpFragment_GeneratedInjector)
 *   HelpViewModel_HiltModules_BindsModule (me.zensazo.main.ux.help.ui.help.HelpViewModel_HiltModules_BindsModule)
 *   HelpViewModel_HiltModules_KeyModule (me.zensazo.main.ux.help.ui.help.HelpViewModel_HiltModules_KeyModule)
 *   VersionAppFragment_GeneratedInjector (me.zensazo.main.ux.help.ui.version.VersionAppFragment_GeneratedInjector)
 *   VersionAppViewModel_HiltModules_BindsModule (me.zensazo.main.ux.help.ui.version.VersionAppViewModel_HiltModules_BindsModule)
 *   VersionAppViewModel_HiltModules_KeyModule (me.zensazo.main.ux.help.ui.version.VersionAppViewModel_HiltModules_KeyModule)
 *   ChooseAvatarFragment_GeneratedInjector (me.zensazo.main.ux.login.chooseavatar.ChooseAvatarFragment_GeneratedInjector)
 *   ChooseAvatarViewModel_HiltModules_BindsModule (me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel_HiltModules_BindsModule)
 *   ChooseAvatarViewModel_HiltModules_KeyModule (me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel_HiltModules_KeyModule)
 *   LoginFragment_GeneratedInjector (me.zensazo.main.ux.login.email.LoginFragment_GeneratedInjector)
 *   LoginViewModel_HiltModules_BindsModule (me.zensazo.main.ux.login.email.LoginViewModel_HiltModules_BindsModule)
 *   LoginViewModel_HiltModules_KeyModule (me.zensazo.main.ux.login.email.LoginViewModel_HiltModules_KeyModule)
 *   OnBoardingFragment_GeneratedInjector (me.zensazo.main.ux.onboarding.ui.OnBoardingFragment_GeneratedInjector)
 *   OnBoardingViewModel_HiltModules_BindsModule (me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel_HiltModules_BindsModule)
 *   OnBoardingViewModel_HiltModules_KeyModule (me.zensazo.main.ux.onboarding.ui.OnBoardingViewModel_HiltModules_KeyModule)
 *   PermissionsViewModel_HiltModules_BindsModule (me.zensazo.main.ux.permissions.PermissionsViewModel_HiltModules_BindsModule)
 *   PermissionsViewModel_HiltModules_KeyModule (me.zensazo.main.ux.permissions.PermissionsViewModel_HiltModules_KeyModule)
 *   PermissionsFragment_GeneratedInjector (me.zensazo.main.ux.permissions.ui.PermissionsFragment_GeneratedInjector)
 *   MyZensazoFragment_GeneratedInjector (me.zensazo.main.ux.profile.MyZensazoFragment_GeneratedInjector)
 *   MyZensazoViewModel_HiltModules_BindsModule (me.zensazo.main.ux.profile.MyZensazoViewModel_HiltModules_BindsModule)
 *   MyZensazoViewModel_HiltModules_KeyModule (me.zensazo.main.ux.profile.MyZensazoViewModel_HiltModules_KeyModule)
 *   RemoveAdsFragment_GeneratedInjector (me.zensazo.main.ux.removeads.RemoveAdsFragment_GeneratedInjector)
 *   RemoveAdsViewModel_HiltModules_BindsModule (me.zensazo.main.ux.removeads.RemoveAdsViewModel_HiltModules_BindsModule)
 *   RemoveAdsViewModel_HiltModules_KeyModule (me.zensazo.main.ux.removeads.RemoveAdsViewModel_HiltModules_KeyModule)
 *   SettingsFragmentViewModel_HiltModules_BindsModule (me.zensazo.main.ux.settings.SettingsFragmentViewModel_HiltModules_BindsModule)
 *   SettingsFragmentViewModel_HiltModules_KeyModule (me.zensazo.main.ux.settings.SettingsFragmentViewModel_HiltModules_KeyModule)
 *   SettingsFragment_GeneratedInjector (me.zensazo.main.ux.settings.SettingsFragment_GeneratedInjector)
 *   StartupActivity_GeneratedInjector (me.zensazo.main.ux.startup.StartupActivity_GeneratedInjector)
 *   StartupViewModel_HiltModules_BindsModule (me.zensazo.main.ux.startup.StartupViewModel_HiltModules_BindsModule)
 *   StartupViewModel_HiltModules_KeyModule (me.zensazo.main.ux.startup.StartupViewModel_HiltModules_KeyModule)
 *   WelcomeFragment_GeneratedInjector (me.zensazo.main.ux.welcome.WelcomeFragment_GeneratedInjector)
 *   WelcomeViewModel_HiltModules_BindsModule (me.zensazo.main.ux.welcome.WelcomeViewModel_HiltModules_BindsModule)
 *   WelcomeViewModel_HiltModules_KeyModule (me.zensazo.main.ux.welcome.WelcomeViewModel_HiltModules_KeyModule)
 *   MessagingModule (me.zensazo.mesh.di.MessagingModule)
 *   NetworkRepositoryModule (me.zensazo.network.di.NetworkRepositoryModule)
 *   SessionModule (me.zensazo.session.di.SessionModule)
 *   TransportModule (me.zensazo.transport.di.TransportModule)
 *
 * Component Dependencies: 
 *   ActivityComponent
 *   ActivityRetainedComponent
 *   FragmentComponent
 *   ServiceComponent
 *   ViewComponent
 *   ViewModelComponent
 *   ViewWithFragmentComponent
 *   ActivityComponentBuilder
 *   ActivityRetainedComponentBuilder
 *   FragmentComponentBuilder
 *   ServiceComponentBuilder
 *   ViewComponentBuilder
 *   ViewModelComponentBuilder
 *   ViewWithFragmentComponentBuilder
 *   SingletonComponent
 */
@ComponentTreeDeps(
    aggregatedDeps = {
        _androidx_hilt_work_HiltWrapper_WorkerFactoryModule.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        _dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        _dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        _dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
        _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        _dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        _dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        _dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        _dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        _dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
        _me_zensazo_analytics_di_ZensazoAnalyticsModule.class,
        _me_zensazo_analytics_worker_AnalyticsBackgroundTask_HiltModule.class,
        _me_zensazo_crypto_di_ZensazoCryptoModule.class,
        _me_zensazo_crypto_di_CryptoModule.class,
        _me_zensazo_data_di_ServiceModule.class,
        _me_zensazo_di_CoroutinesDispatchersModule.class,
        _me_zensazo_di_CoroutinesScopesModule.class,
        _me_zensazo_framework_billingmanager_di_BillingManagerModule.class,
        _me_zensazo_framework_databasemanager_di_DatabaseModule.class,
        _me_zensazo_framework_messagemanager_di_MessageManagerModule.class,
        _me_zensazo_license_di_LicenseModule.class,
        _me_zensazo_main_App_GeneratedInjector.class,
        _me_zensazo_main_inject_AppModule.class,
        _me_zensazo_main_service_ZensazoMessagingService_GeneratedInjector.class,
        _me_zensazo_main_startup_RemoteConfigInitializer_RemoteConfigInitializerInjector.class,
        _me_zensazo_main_ui_base_BaseActivityViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ui_base_BaseActivityViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ui_base_BaseActivity_GeneratedInjector.class,
        _me_zensazo_main_ui_service_ZensazoService_GeneratedInjector.class,
        _me_zensazo_main_ui_webview_ZensazoWebViewFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ZensazoActivity_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ZensazoViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ZensazoViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_chat_ChatFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_chat_ChatViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_forum_ForumFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_forum_ForumViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_message_MessageFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_message_MessageViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_message_MessageViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_otheraccount_OtherAccountViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_profile_ProfileFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_profile_ProfileViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_sdk_SdkFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_sdk_SdkViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_zensazo_ui_securitycode_SecurityCodeViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_help_HelpViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_help_HelpViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_help_ui_deleteaccount_DeleteAccountViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_help_ui_faq_FaqFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_help_ui_faq_FaqViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_help_ui_faq_FaqViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_help_ui_help_HelpFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_help_ui_help_HelpViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_help_ui_help_HelpViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_help_ui_version_VersionAppFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_help_ui_version_VersionAppViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_help_ui_version_VersionAppViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_login_chooseavatar_ChooseAvatarFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_login_chooseavatar_ChooseAvatarViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_login_email_LoginFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_login_email_LoginViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_login_email_LoginViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_onboarding_ui_OnBoardingFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_onboarding_ui_OnBoardingViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_permissions_PermissionsViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_permissions_PermissionsViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_permissions_ui_PermissionsFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_profile_MyZensazoFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_profile_MyZensazoViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_profile_MyZensazoViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_removeads_RemoveAdsFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_removeads_RemoveAdsViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_removeads_RemoveAdsViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_settings_SettingsFragmentViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_settings_SettingsFragmentViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_settings_SettingsFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_startup_StartupActivity_GeneratedInjector.class,
        _me_zensazo_main_ux_startup_StartupViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_startup_StartupViewModel_HiltModules_KeyModule.class,
        _me_zensazo_main_ux_welcome_WelcomeFragment_GeneratedInjector.class,
        _me_zensazo_main_ux_welcome_WelcomeViewModel_HiltModules_BindsModule.class,
        _me_zensazo_main_ux_welcome_WelcomeViewModel_HiltModules_KeyModule.class,
        _me_zensazo_mesh_di_MessagingModule.class,
        _me_zensazo_network_di_NetworkRepositoryModule.class,
        _me_zensazo_session_di_SessionModule.class,
        _me_zensazo_transport_di_TransportModule.class
    },
    defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class
    },
    rootDeps = _me_zensazo_main_App.class
)
public final class App_ComponentTreeDeps {
}
