/*
 * Implements the assisted factory by forwarding each create call to an
 * AnalyticsBackgroundTask_Factory, which builds the worker and fills its injected fields. The two
 * static methods wrap one new implementation in an InstanceFactory, so every get on the returned
 * provider yields that same object.
 */
package me.zensazo.analytics.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsBackgroundTask_AssistedFactory_Impl implements AnalyticsBackgroundTask_AssistedFactory {
  public final AnalyticsBackgroundTask_Factory delegateFactory;

  public AnalyticsBackgroundTask_AssistedFactory_Impl(AnalyticsBackgroundTask_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AnalyticsBackgroundTask create(Context context, WorkerParameters workerParams) {
    // The caller supplies context and parameters; the delegate adds the crypto and repository
    // dependencies.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<AnalyticsBackgroundTask_AssistedFactory> create(
      AnalyticsBackgroundTask_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsBackgroundTask_AssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's internal Provider.
  public static dagger.internal.Provider<AnalyticsBackgroundTask_AssistedFactory> createFactoryProvider(
      AnalyticsBackgroundTask_Factory delegateFactory) {
    return InstanceFactory.create(new AnalyticsBackgroundTask_AssistedFactory_Impl(delegateFactory));
  }
}
