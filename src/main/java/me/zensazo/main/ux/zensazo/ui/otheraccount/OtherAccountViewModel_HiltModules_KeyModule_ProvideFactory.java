/*
 * Dagger factory for the key-set entry of OtherAccountViewModel; get() boxes the true returned by
 * KeyModule.provide(), which provide() here forwards to.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtherAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the single shared factory from InstanceHolder instead of allocating, since the
   * factory holds no state.
   */
  public static OtherAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OtherAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first access to InstanceHolder, by the JVM's class initialisation, even
     * when create() is called concurrently.
     */
    private static final OtherAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OtherAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
