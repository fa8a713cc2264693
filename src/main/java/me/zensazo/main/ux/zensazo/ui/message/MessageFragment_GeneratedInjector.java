/*
 * Hilt entry point in the fragment component through which the component injects a
 * MessageFragment's members; the fragment to fill is passed to its single method.
 */
package me.zensazo.main.ux.zensazo.ui.message;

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
    topLevelClass = MessageFragment.class
)
public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment fragment);
}
