/*
 * Adapts the module's provideBillingManager method to Dagger's Factory interface. It holds the
 * module plus providers for the context, billing data repository and session repository, and each
 * get() resolves those three and passes them to the module. create and the constructor only store
 * references; all work happens in get().
 */
package me.zensazo.framework.billingmanager.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.BillingDataRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.framework.billingmanager.BillingManager;

/**
 * The singleton scope and application-context qualifier are only recorded as metadata here, and
 * get() below does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingManagerModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final BillingManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BillingDataRepository> billingDataRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BillingManagerModule_ProvideBillingManagerFactory(BillingManagerModule module,
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingDataRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.billingDataRepositoryProvider = billingDataRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BillingManager get() {
    // Each call resolves all three providers and asks the module again, so repeated get() calls
    // can yield different BillingManager instances.
    return provideBillingManager(module, contextProvider.get(), billingDataRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static BillingManagerModule_ProvideBillingManagerFactory create(BillingManagerModule module,
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingDataRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BillingManagerModule_ProvideBillingManagerFactory(module, contextProvider, billingDataRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so callers never receive null.
   */
  public static BillingManager provideBillingManager(BillingManagerModule instance, Context context,
      BillingDataRepository billingDataRepository, SessionRepository sessionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(context, billingDataRepository, sessionRepository));
  }
}
