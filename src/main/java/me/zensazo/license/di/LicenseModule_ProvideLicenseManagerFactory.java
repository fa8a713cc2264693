/*
 * Builds a LicenseManager for Dagger from a Context, public and license repository managers, a
 * crypto manager and a coroutine scope. Construction itself is handed to
 * LicenseModule.provideLicenseManager. get() resolves all five providers each time it is called
 * and never reuses an earlier result. The static provideLicenseManager lets component code call
 * the module method without a factory object. It throws if the module returns null.
 */
package me.zensazo.license.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.license.LicenseManager;
import me.zensazo.network.LicenseRepositoryManager;
import me.zensazo.network.PublicRepositoryManager;

/**
 * Two qualifiers are in play: the application context, not an activity context, and the
 * ZensazoScope coroutine scope, which keeps license work tied to that scope rather than a
 * caller's lifecycle.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "me.zensazo.commons.annotation.ZensazoScope"
})
@DaggerGenerated
public final class LicenseModule_ProvideLicenseManagerFactory implements Factory<LicenseManager> {
  // The module whose provideLicenseManager method builds the manager. This factory only collects
  // its arguments.
  public final LicenseModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PublicRepositoryManager> publicRepositoryManagerProvider;

  public final Provider<LicenseRepositoryManager> licenseRepositoryManagerProvider;

  public final Provider<CryptoManager> cryptoManagerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  // Stores the providers without reading them, so no dependency is created until get() runs.
  public LicenseModule_ProvideLicenseManagerFactory(LicenseModule module,
      Provider<Context> contextProvider,
      Provider<PublicRepositoryManager> publicRepositoryManagerProvider,
      Provider<LicenseRepositoryManager> licenseRepositoryManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.publicRepositoryManagerProvider = publicRepositoryManagerProvider;
    this.licenseRepositoryManagerProvider = licenseRepositoryManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LicenseManager get() {
    // Providers are read in parameter order, ending with the scope. A failure in any of them stops
    // the call before the module method runs.
    return provideLicenseManager(module, contextProvider.get(), publicRepositoryManagerProvider.get(), licenseRepositoryManagerProvider.get(), cryptoManagerProvider.get(), scopeProvider.get());
  }

  // Static builder used by component code in place of calling the constructor.
  public static LicenseModule_ProvideLicenseManagerFactory create(LicenseModule module,
      Provider<Context> contextProvider,
      Provider<PublicRepositoryManager> publicRepositoryManagerProvider,
      Provider<LicenseRepositoryManager> licenseRepositoryManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider, Provider<CoroutineScope> scopeProvider) {
    return new LicenseModule_ProvideLicenseManagerFactory(module, contextProvider, publicRepositoryManagerProvider, licenseRepositoryManagerProvider, cryptoManagerProvider, scopeProvider);
  }

  public static LicenseManager provideLicenseManager(LicenseModule instance, Context context,
      PublicRepositoryManager publicRepositoryManager,
      LicenseRepositoryManager licenseRepositoryManager, CryptoManager cryptoManager,
      CoroutineScope scope) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so a LicenseManager is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLicenseManager(context, publicRepositoryManager, licenseRepositoryManager, cryptoManager, scope));
  }
}
