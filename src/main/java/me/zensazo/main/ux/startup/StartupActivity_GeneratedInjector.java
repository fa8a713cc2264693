/*
 * Declares the entry point through which Hilt's activity component fills the injected members of a
 * StartupActivity; the component implements its single method.
 */
package me.zensazo.main.ux.startup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
