/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ZensazoWebViewFragment instance receives its injected members from that component.
 */
package me.zensazo.main.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ZensazoWebViewFragment.class
)
public interface ZensazoWebViewFragment_GeneratedInjector {
  void injectZensazoWebViewFragment(ZensazoWebViewFragment zensazoWebViewFragment);
}
