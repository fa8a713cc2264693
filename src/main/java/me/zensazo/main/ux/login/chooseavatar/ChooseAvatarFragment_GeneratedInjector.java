/*
 * Hilt entry point installed in the fragment component; calling injectChooseAvatarFragment fills
 * the fragment's injected fields from that component.
 */
package me.zensazo.main.ux.login.chooseavatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseAvatarFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseAvatarFragment_GeneratedInjector {
  void injectChooseAvatarFragment(ChooseAvatarFragment chooseAvatarFragment);
}
