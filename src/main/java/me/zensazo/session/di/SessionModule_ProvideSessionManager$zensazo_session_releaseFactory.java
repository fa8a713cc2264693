/*
 * Supplies a SessionManager to a Dagger object graph by delegating to SessionModule. The component
 * builds the factory once through create, handing over the module and one Provider for each of the
 * eight dependencies. Each get() then resolves every provider and passes the results through the
 * static helper to the module's provides method. The annotations record the Singleton scope and
 * the qualifiers of the requested bindings. The factory itself keeps no instance, so any caching
 * is left to whatever wraps it.
 */
package me.zensazo.session.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.analytics.AnalyticsManager;
import me.zensazo.crypto.CryptoManager;
import me.zensazo.license.LicenseManager;
import me.zensazo.logger.ZensazoLoggerManager;
import me.zensazo.mesh.MessageManager;
import me.zensazo.session.manager.SessionManager;
import me.zensazo.transport.TransportManager;

/**
 * A {@link Factory} for the {@link SessionManager} that can be injected in the object graph.
 *
 * @see SessionModule
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "me.zensazo.commons.annotation.ZensazoScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SessionModule_ProvideSessionManager$zensazo_session_releaseFactory implements Factory<SessionManager> {
  // Module instance whose provides method builds the manager; the factory only forwards to it.
  public final SessionModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CryptoManager> cryptoManagerProvider;

  public final Provider<LicenseManager> licenseManagerProvider;

  public final Provider<TransportManager> transportManagerProvider;

  public final Provider<MessageManager> messageManagerProvider;

  public final Provider<AnalyticsManager> analyticsModuleProvider;

  public final Provider<ZensazoLoggerManager> loggerProvider;

  public final Provider<CoroutineScope> externalScopeProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public SessionModule_ProvideSessionManager$zensazo_session_releaseFactory(SessionModule module,
      Provider<Context> contextProvider, Provider<CryptoManager> cryptoManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<TransportManager> transportManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<AnalyticsManager> analyticsModuleProvider,
      Provider<ZensazoLoggerManager> loggerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.transportManagerProvider = transportManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.analyticsModuleProvider = analyticsModuleProvider;
    this.loggerProvider = loggerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  // Every call resolves all eight providers in parameter order and asks the module again. Whether
  // two calls give the same manager depends only on the module and on what wraps this factory.
  @Override
  public SessionManager get() {
    return provideSessionManager$zensazo_session_release(module, contextProvider.get(), cryptoManagerProvider.get(), licenseManagerProvider.get(), transportManagerProvider.get(), messageManagerProvider.get(), analyticsModuleProvider.get(), loggerProvider.get(), externalScopeProvider.get());
  }

  // Static entry point taking the same arguments as the constructor.
  public static SessionModule_ProvideSessionManager$zensazo_session_releaseFactory create(
      SessionModule module, Provider<Context> contextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<TransportManager> transportManagerProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<AnalyticsManager> analyticsModuleProvider,
      Provider<ZensazoLoggerManager> loggerProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new SessionModule_ProvideSessionManager$zensazo_session_releaseFactory(module, contextProvider, cryptoManagerProvider, licenseManagerProvider, transportManagerProvider, messageManagerProvider, analyticsModuleProvider, loggerProvider, externalScopeProvider);
  }

  // Lets a caller build the manager from ready values without a factory instance.
  public static SessionManager provideSessionManager$zensazo_session_release(SessionModule instance,
      Context context, CryptoManager cryptoManager, LicenseManager licenseManager,
      TransportManager transportManager, MessageManager messageManager,
      AnalyticsManager analyticsModule, ZensazoLoggerManager logger,
      CoroutineScope externalScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager$zensazo_session_release(context, cryptoManager, licenseManager, transportManager, messageManager, analyticsModule, logger, externalScope));
  }
}
