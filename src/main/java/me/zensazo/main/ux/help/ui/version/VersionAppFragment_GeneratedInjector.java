/*
 * Hilt entry point in the fragment component; the component implements injectVersionAppFragment,
 * which fills a VersionAppFragment's injected fields when the fragment calls it.
 */
package me.zensazo.main.ux.help.ui.version;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VersionAppFragment.class)
public interface VersionAppFragment_GeneratedInjector {
  void injectVersionAppFragment(VersionAppFragment fragment);
}
