/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier; get() and the static provide() both return KeyModule's true. The factory holds no
 * state, so create() returns one shared instance kept in InstanceHolder.
 */
package me.zensazo.main.ux.help.ui.version;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VersionAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VersionAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return VersionAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM initializes it, and so creates INSTANCE, only when getInstance is first
   * reached through create().
   */
  public static final class InstanceHolder {
    private static final VersionAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionAppViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VersionAppViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
