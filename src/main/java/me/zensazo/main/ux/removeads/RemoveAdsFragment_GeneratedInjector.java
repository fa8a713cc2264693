/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a given RemoveAdsFragment.
 */
package me.zensazo.main.ux.removeads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoveAdsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoveAdsFragment_GeneratedInjector {
  void injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment);
}
