/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectSecurityCodeFragment to fill the injected members of a SecurityCodeFragment.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SecurityCodeFragment.class
)
public interface SecurityCodeFragment_GeneratedInjector {
  void injectSecurityCodeFragment(SecurityCodeFragment securityCodeFragment);
}
