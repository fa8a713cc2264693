/*
 * Fills three fields of an already constructed ZensazoManager: its session manager, logger manager
 * and coroutine scope. It takes one value from each provider and assigns it straight to the field.
 * injectMembers runs the three static setters in a fixed order. Component code can also call each
 * setter on its own. The setters write the fields directly, so those fields must be reachable from
 * this package.
 */
package me.zensazo.internal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.commons.annotation.ZensazoScope;
import me.zensazo.logger.ZensazoLoggerManager;
import me.zensazo.session.manager.SessionManager;

/**
 * The ZensazoScope qualifier applies only to the scope field, so the injected coroutine scope is
 * the qualified binding rather than any unqualified CoroutineScope.
 */
@QualifierMetadata({
    "me.zensazo.commons.annotation.ZensazoScope"
})
@DaggerGenerated
public final class ZensazoManager_MembersInjector implements MembersInjector<ZensazoManager> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ZensazoLoggerManager> loggerManagerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public ZensazoManager_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<ZensazoLoggerManager> loggerManagerProvider, Provider<CoroutineScope> scopeProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MembersInjector<ZensazoManager> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ZensazoLoggerManager> loggerManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ZensazoManager_MembersInjector(sessionManagerProvider, loggerManagerProvider, scopeProvider);
  }

  @Override
  public void injectMembers(ZensazoManager instance) {
    // Each provider is read once per injection, in the order session manager, logger manager, then
    // scope. If a provider throws, the fields already set stay set and the later ones stay
    // unassigned.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectLoggerManager(instance, loggerManagerProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  // Records which ZensazoManager field this setter writes.
  @InjectedFieldSignature("me.zensazo.internal.ZensazoManager.sessionManager")
  public static void injectSessionManager(ZensazoManager instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("me.zensazo.internal.ZensazoManager.loggerManager")
  public static void injectLoggerManager(ZensazoManager instance,
      ZensazoLoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  @InjectedFieldSignature("me.zensazo.internal.ZensazoManager.scope")
  @ZensazoScope
  public static void injectScope(ZensazoManager instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
