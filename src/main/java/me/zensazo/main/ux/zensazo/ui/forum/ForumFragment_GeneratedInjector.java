/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the fields of a ForumFragment instance.
 */
package me.zensazo.main.ux.zensazo.ui.forum;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForumFragment.class
)
public interface ForumFragment_GeneratedInjector {
  void injectForumFragment(ForumFragment forumFragment);
}
