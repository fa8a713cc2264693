/*
 * Supplies the presence manager on each get by fetching the transaction manager, the logger and
 * the scope from their providers and passing them to the module's provides method. The class keeps
 * no instance of its own, so every get calls the module again.
 */
package me.zensazo.transport.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.logger.ZensazoLoggerManager;
import me.zensazo.transaction.TransactionManager;
import me.zensazo.transport.PresenceManager;

/**
 * Dagger factory for the presence manager, built from the transaction manager, the logger and the
 * SDK's scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("me.zensazo.commons.annotation.ZensazoScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModule_ProvidePresenceManager$transport_releaseFactory implements Factory<PresenceManager> {
  // The module whose provides method builds the value.
  public final TransportModule module;

  public final Provider<TransactionManager> transactionManagerProvider;

  public final Provider<ZensazoLoggerManager> loggerProvider;

  public final Provider<CoroutineScope> externalScopeProvider;

  public TransportModule_ProvidePresenceManager$transport_releaseFactory(TransportModule module,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ZensazoLoggerManager> loggerProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.module = module;
    this.transactionManagerProvider = transactionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public PresenceManager get() {
    // All three providers are queried on every call, in the same order as the parameters of the
    // module's method.
    return providePresenceManager$transport_release(module, transactionManagerProvider.get(), loggerProvider.get(), externalScopeProvider.get());
  }

  // Equivalent to the constructor; it takes the module and the three providers in the same order.
  public static TransportModule_ProvidePresenceManager$transport_releaseFactory create(
      TransportModule module, Provider<TransactionManager> transactionManagerProvider,
      Provider<ZensazoLoggerManager> loggerProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new TransportModule_ProvidePresenceManager$transport_releaseFactory(module, transactionManagerProvider, loggerProvider, externalScopeProvider);
  }

  // Takes ready values instead of providers, so a caller that already holds them can build the
  // manager directly.
  public static PresenceManager providePresenceManager$transport_release(TransportModule instance,
      TransactionManager transactionManager, ZensazoLoggerManager logger,
      CoroutineScope externalScope) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenceManager$transport_release(transactionManager, logger, externalScope));
  }
}
