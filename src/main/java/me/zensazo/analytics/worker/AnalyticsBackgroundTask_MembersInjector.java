/*
 * Sets the two injected fields of an already built AnalyticsBackgroundTask. injectMembers pulls
 * one value from each stored provider and hands it to the static setters, which write the fields
 * directly. The factory and the component also call the static setters without an injector
 * instance.
 */
package me.zensazo.analytics.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.network.AnalyticsRepositoryManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsBackgroundTask_MembersInjector implements MembersInjector<AnalyticsBackgroundTask> {
  public final Provider<CryptoManager> cryptoManagerProvider;

  public final Provider<AnalyticsRepositoryManager> analyticsRepoProvider;

  public AnalyticsBackgroundTask_MembersInjector(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsRepositoryManager> analyticsRepoProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  public static MembersInjector<AnalyticsBackgroundTask> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsRepositoryManager> analyticsRepoProvider) {
    return new AnalyticsBackgroundTask_MembersInjector(cryptoManagerProvider, analyticsRepoProvider);
  }

  // The crypto manager is set before the repository; each call fetches from the providers again,
  // and calling twice overwrites both fields.
  @Override
  public void injectMembers(AnalyticsBackgroundTask instance) {
    injectCryptoManager(instance, cryptoManagerProvider.get());
    injectAnalyticsRepo(instance, analyticsRepoProvider.get());
  }

  // There is no null check here: a null argument is stored as given.
  @InjectedFieldSignature("me.zensazo.analytics.worker.AnalyticsBackgroundTask.cryptoManager")
  public static void injectCryptoManager(AnalyticsBackgroundTask instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }

  // Mirrors injectCryptoManager for the analyticsRepo field.
  @InjectedFieldSignature("me.zensazo.analytics.worker.AnalyticsBackgroundTask.analyticsRepo")
  public static void injectAnalyticsRepo(AnalyticsBackgroundTask instance,
      AnalyticsRepositoryManager analyticsRepo) {
    instance.analyticsRepo = analyticsRepo;
  }
}
