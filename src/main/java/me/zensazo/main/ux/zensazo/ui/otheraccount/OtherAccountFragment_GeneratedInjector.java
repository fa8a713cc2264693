/*
 * Hilt entry point in the fragment component through which the component injects an
 * OtherAccountFragment's members; the fragment to fill is passed to its single method.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt fragment injection.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OtherAccountFragment.class
)
public interface OtherAccountFragment_GeneratedInjector {
  void injectOtherAccountFragment(OtherAccountFragment fragment);
}
