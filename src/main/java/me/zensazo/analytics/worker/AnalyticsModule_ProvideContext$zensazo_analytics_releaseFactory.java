/*
 * Adapts AnalyticsModule's context method to Dagger's Factory interface, so the component can
 * obtain the context lazily through a provider. get delegates to the static method, which calls
 * the module and rejects a null result.
 */
package me.zensazo.analytics.worker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideContext$zensazo_analytics_releaseFactory implements Factory<Context> {
  public final AnalyticsModule module;

  public AnalyticsModule_ProvideContext$zensazo_analytics_releaseFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$zensazo_analytics_release(module);
  }

  public static AnalyticsModule_ProvideContext$zensazo_analytics_releaseFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideContext$zensazo_analytics_releaseFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
  // consumers never receive a null context.
  public static Context provideContext$zensazo_analytics_release(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$zensazo_analytics_release());
  }
}
