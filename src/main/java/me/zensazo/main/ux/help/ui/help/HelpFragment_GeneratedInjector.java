/*
 * Hilt entry point in the fragment component; the component implements injectHelpFragment, which
 * fills a HelpFragment's injected fields when the fragment calls it.
 */
package me.zensazo.main.ux.help.ui.help;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HelpFragment.class)
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment fragment);
}
