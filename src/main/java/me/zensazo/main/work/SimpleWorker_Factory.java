/*
 * Creates SimpleWorker objects from an application context provider and a worker-parameters
 * provider. get() asks both providers for a value on every call and hands them to newInstance,
 * which calls the worker constructor, so each call yields a new worker. create only wraps the two
 * providers and resolves nothing until get() runs.
 */
package me.zensazo.main.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleWorker_Factory implements Factory<SimpleWorker> {
  private final Provider<Context> appContextProvider;

  private final Provider<WorkerParameters> workerParamsProvider;

  public SimpleWorker_Factory(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    this.appContextProvider = appContextProvider;
    this.workerParamsProvider = workerParamsProvider;
  }

  @Override
  public SimpleWorker get() {
    // Context is resolved before worker parameters, which matches the constructor's argument
    // order.
    return newInstance(appContextProvider.get(), workerParamsProvider.get());
  }

  public static SimpleWorker_Factory create(Provider<Context> appContextProvider,
      Provider<WorkerParameters> workerParamsProvider) {
    return new SimpleWorker_Factory(appContextProvider, workerParamsProvider);
  }

  public static SimpleWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new SimpleWorker(appContext, workerParams);
  }
}
