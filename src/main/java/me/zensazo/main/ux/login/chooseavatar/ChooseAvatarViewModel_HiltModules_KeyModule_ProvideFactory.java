/*
 * Dagger factory for KeyModule's boolean. get() and provide() both delegate to
 * KeyModule.provide(), and get() boxes the result. The factory holds no state, so create() hands
 * out one shared instance.
 */
package me.zensazo.main.ux.login.chooseavatar;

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
public final class ChooseAvatarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseAvatarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ChooseAvatarViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when InstanceHolder is first initialized, which the JVM does
  // once and thread-safely on the first create() call.
  public static final class InstanceHolder {
    private static final ChooseAvatarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAvatarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChooseAvatarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
