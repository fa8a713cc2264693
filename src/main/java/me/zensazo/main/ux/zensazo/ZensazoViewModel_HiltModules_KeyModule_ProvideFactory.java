/*
 * Supplies the key set marker for ZensazoViewModel as a Dagger factory. It delegates to
 * KeyModule.provide and shares one stateless instance through a holder class.
 */
package me.zensazo.main.ux.zensazo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ZensazoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZensazoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object; the holder class creates it on first access, and the
    // JVM's class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZensazoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ZensazoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZensazoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
