/*
 * Produces the MessageManager by calling the module's provide method with a crypto manager,
 * analytics manager, presence manager, transaction manager and coroutine scope. The factory stores
 * the module instance and five providers. get() resolves each provider once per call and passes
 * the values to the static provide method, which invokes the module and rejects a null result.
 * get() itself calls the module method again on every call and leaves any caching to the owning
 * graph.
 */
package me.zensazo.mesh.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.analytics.AnalyticsManager;
import me.zensazo.crypto.CryptoManager;
import me.zensazo.mesh.MessageManager;
import me.zensazo.transaction.TransactionManager;
import me.zensazo.transport.PresenceManager;

/**
 * Supplies the MessageManager under the ZensazoScope qualifier. The Singleton scope metadata lets
 * the graph that owns it keep one instance instead of calling get() each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("me.zensazo.commons.annotation.ZensazoScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory implements Factory<MessageManager> {
  // The module whose instance method does the actual construction. It must be non-null, because
  // the static provide method calls into it directly.
  public final MessagingModule module;

  public final Provider<CryptoManager> cryptoManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<PresenceManager> presenceManagerProvider;

  public final Provider<TransactionManager> transactionManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory(
      MessagingModule module, Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.presenceManagerProvider = presenceManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Resolves the five providers left to right in the order of the provide method's parameters, so
  // any side effects of those providers happen in that order on every call.
  @Override
  public MessageManager get() {
    return provideMessagingManager$zensazo_message_release(module, cryptoManagerProvider.get(), analyticsManagerProvider.get(), presenceManagerProvider.get(), transactionManagerProvider.get(), coroutineScopeProvider.get());
  }

  // Only wraps its arguments. No provider is resolved until get() runs.
  public static MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory create(
      MessagingModule module, Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory(module, cryptoManagerProvider, analyticsManagerProvider, presenceManagerProvider, transactionManagerProvider, coroutineScopeProvider);
  }

  // Usable without providers when the caller already holds the dependencies.
  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
  // null, so callers never receive a null MessageManager.
  public static MessageManager provideMessagingManager$zensazo_message_release(
      MessagingModule instance, CryptoManager cryptoManager, AnalyticsManager analyticsManager,
      PresenceManager presenceManager, TransactionManager transactionManager,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingManager$zensazo_message_release(cryptoManager, analyticsManager, presenceManager, transactionManager, scope));
  }
}
