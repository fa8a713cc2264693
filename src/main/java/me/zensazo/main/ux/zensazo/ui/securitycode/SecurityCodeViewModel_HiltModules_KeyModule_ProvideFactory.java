/*
 * A Dagger Factory that yields the Boolean from
 * SecurityCodeViewModel_HiltModules.KeyModule.provide(). It keeps no fields, so create() returns
 * the one instance held in InstanceHolder instead of building a new factory on each call.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SecurityCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SecurityCodeViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first touched by create(), and JVM class
  // initialization ensures it is built only once.
  public static final class InstanceHolder {
    private static final SecurityCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
