/*
 * Builds AnalyticsBackgroundTask workers in two steps: it constructs the worker with the per-call
 * context and parameters, then sets its cryptoManager and analyticsRepo fields from the two stored
 * providers. Providers are held rather than values, so each get asks them afresh; whether that
 * yields a shared or a new object depends on how those providers were bound.
 */
package me.zensazo.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.CryptoManager;
import me.zensazo.network.AnalyticsRepositoryManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsBackgroundTask_Factory {
  public final Provider<CryptoManager> cryptoManagerProvider;

  public final Provider<AnalyticsRepositoryManager> analyticsRepoProvider;

  public AnalyticsBackgroundTask_Factory(Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsRepositoryManager> analyticsRepoProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.analyticsRepoProvider = analyticsRepoProvider;
  }

  // Fields are set only after construction, so the worker's constructor must not rely on
  // cryptoManager or analyticsRepo being present.
  public AnalyticsBackgroundTask get(Context appContext, WorkerParameters params) {
    AnalyticsBackgroundTask instance = newInstance(appContext, params);
    AnalyticsBackgroundTask_MembersInjector.injectCryptoManager(instance, cryptoManagerProvider.get());
    AnalyticsBackgroundTask_MembersInjector.injectAnalyticsRepo(instance, analyticsRepoProvider.get());
    return instance;
  }

  public static AnalyticsBackgroundTask_Factory create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AnalyticsRepositoryManager> analyticsRepoProvider) {
    return new AnalyticsBackgroundTask_Factory(cryptoManagerProvider, analyticsRepoProvider);
  }

  // Plain construction without injection; callers must set the fields themselves.
  public static AnalyticsBackgroundTask newInstance(Context appContext, WorkerParameters params) {
    return new AnalyticsBackgroundTask(appContext, params);
  }
}
