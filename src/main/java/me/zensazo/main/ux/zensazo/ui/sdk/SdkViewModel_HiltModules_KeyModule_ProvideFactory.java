/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> supplying SdkViewModel's key-set entry.
 * The factory is stateless, so create() returns one shared instance.
 */
package me.zensazo.main.ux.zensazo.ui.sdk;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SdkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean for the Factory contract.
    return provide();
  }

  public static SdkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so the shared instance is created lazily
    // and thread-safely with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SdkViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SdkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SdkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
