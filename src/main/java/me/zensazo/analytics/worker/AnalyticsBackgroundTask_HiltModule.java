/*
 * Registers the assisted factory in the singleton component's map of worker factories, so Hilt can
 * find the builder for AnalyticsBackgroundTask by name.
 */
package me.zensazo.analytics.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AnalyticsBackgroundTask.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface AnalyticsBackgroundTask_HiltModule {
  // The key is the worker's fully qualified class name; renaming or moving the class without
  // changing this key breaks the lookup.
  @Binds
  @IntoMap
  @StringKey("me.zensazo.analytics.worker.AnalyticsBackgroundTask")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AnalyticsBackgroundTask_AssistedFactory factory);
}
