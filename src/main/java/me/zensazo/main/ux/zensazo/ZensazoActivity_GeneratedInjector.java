/*
 * Declares the Hilt entry point, installed in the activity component, to which the activity base
 * class casts its component so that it can fill ZensazoActivity's fields.
 */
package me.zensazo.main.ux.zensazo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ZensazoActivity.class
)
public interface ZensazoActivity_GeneratedInjector {
  /**
   * Called by Hilt_ZensazoActivity.inject to populate the activity's injected fields.
   */
  void injectZensazoActivity(ZensazoActivity zensazoActivity);
}
