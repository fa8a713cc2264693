/*
 * Hilt entry point in the fragment component; the component implements injectSdkFragment to fill
 * an SdkFragment's injected members.
 */
package me.zensazo.main.ux.zensazo.ui.sdk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SdkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SdkFragment_GeneratedInjector {
  void injectSdkFragment(SdkFragment sdkFragment);
}
