/*
 * Supplies the transport manager on each get by fetching six values from their providers and
 * passing them, with the module, to the module's provides method. The arguments always follow one
 * order: application context, crypto manager, presence manager, transaction manager, logger,
 * scope. No instance is kept here, so every get builds through the module again.
 */
package me.zensazo.transport.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.logger.ZensazoLoggerManager;
import me.zensazo.transaction.TransactionManager;
import me.zensazo.transport.PresenceManager;
import me.zensazo.transport.TransportManager;

/**
 * Dagger factory for the transport manager; it needs six dependencies, each fetched from its own
 * provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "me.zensazo.commons.annotation.ZensazoScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportModule_ProvideTransportManager$transport_releaseFactory implements Factory<TransportManager> {
  // The module whose provides method builds the transport manager.
  public final TransportModule module;

  // Yields the application context, as marked by the qualifier metadata.
  public final Provider<Context> applicationContextProvider;

  public final Provider<CryptoManager> cryptoManagerProvider;

  // The presence manager is an input here, so it must be obtainable before the transport manager
  // can be built.
  public final Provider<PresenceManager> presenceManagerProvider;

  public final Provider<TransactionManager> transactionManagerProvider;

  public final Provider<ZensazoLoggerManager> loggerProvider;

  // The coroutine scope handed through to the transport manager.
  public final Provider<CoroutineScope> externalScopeProvider;

  public TransportModule_ProvideTransportManager$transport_releaseFactory(TransportModule module,
      Provider<Context> applicationContextProvider, Provider<CryptoManager> cryptoManagerProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ZensazoLoggerManager> loggerProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.presenceManagerProvider = presenceManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.loggerProvider = loggerProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public TransportManager get() {
    // Each get queries all six providers anew, so any provider that builds a fresh value does so
    // on every call.
    return provideTransportManager$transport_release(module, applicationContextProvider.get(), cryptoManagerProvider.get(), presenceManagerProvider.get(), transactionManagerProvider.get(), loggerProvider.get(), externalScopeProvider.get());
  }

  // Equivalent to the constructor, with the providers in the same order as its parameters.
  public static TransportModule_ProvideTransportManager$transport_releaseFactory create(
      TransportModule module, Provider<Context> applicationContextProvider,
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<ZensazoLoggerManager> loggerProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new TransportModule_ProvideTransportManager$transport_releaseFactory(module, applicationContextProvider, cryptoManagerProvider, presenceManagerProvider, transactionManagerProvider, loggerProvider, externalScopeProvider);
  }

  // Takes ready values rather than providers, for callers that already hold the dependencies.
  public static TransportManager provideTransportManager$transport_release(TransportModule instance,
      Context applicationContext, CryptoManager cryptoManager, PresenceManager presenceManager,
      TransactionManager transactionManager, ZensazoLoggerManager logger,
      CoroutineScope externalScope) {
    // A null from the module throws a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportManager$transport_release(applicationContext, cryptoManager, presenceManager, transactionManager, logger, externalScope));
  }
}
