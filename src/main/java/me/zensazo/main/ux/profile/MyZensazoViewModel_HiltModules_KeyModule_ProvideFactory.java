/*
 * Exposes KeyModule.provide() as a Factory<Boolean> so the graph can fetch the key-set entry. The
 * factory holds no state, so create() returns one shared instance from the nested InstanceHolder,
 * which the JVM initialises on first access. get() boxes the true that provide() returns.
 */
package me.zensazo.main.ux.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyZensazoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyZensazoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MyZensazoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final MyZensazoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyZensazoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyZensazoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
