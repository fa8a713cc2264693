/*
 * Builds RemoteConfigSyncWorker objects for dependency injection, holding one provider per
 * constructor argument. Each get() call pulls a fresh value from all three providers and passes
 * them through newInstance to the worker's constructor, so no worker is cached here. The static
 * create wraps providers for later use, while newInstance builds a worker from values already in
 * hand.
 */
package me.zensazo.main.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.main.model.remoteconfig.RemoteConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigSyncWorker_Factory implements Factory<RemoteConfigSyncWorker> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  public RemoteConfigSyncWorker_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Context> appContextProvider, Provider<WorkerParameters> workerParamsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appContextProvider = appContextProvider;
    this.workerParamsProvider = workerParamsProvider;
  }

  // Providers are resolved left to right in constructor order: remote config, then context, then
  // worker parameters. Each call resolves them all again.
  @Override
  public RemoteConfigSyncWorker get() {
    return newInstance(remoteConfigProvider.get(), appContextProvider.get(), workerParamsProvider.get());
  }

  public static RemoteConfigSyncWorker_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<Context> appContextProvider, Provider<WorkerParameters> workerParamsProvider) {
    return new RemoteConfigSyncWorker_Factory(remoteConfigProvider, appContextProvider, workerParamsProvider);
  }

  // Performs the only constructor call in this class, so get() and any caller holding resolved
  // values build the worker the same way.
  public static RemoteConfigSyncWorker newInstance(RemoteConfig remoteConfig, Context appContext,
      WorkerParameters workerParams) {
    return new RemoteConfigSyncWorker(remoteConfig, appContext, workerParams);
  }
}
