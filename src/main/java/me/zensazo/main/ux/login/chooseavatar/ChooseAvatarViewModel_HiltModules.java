/*
 * Registers ChooseAvatarViewModel with Hilt's view-model lookup under its class key. KeyModule
 * adds the key to the activity-retained key set, and BindsModule maps that same key to the
 * injected instance inside the view-model component.
 */
package me.zensazo.main.ux.login.chooseavatar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChooseAvatarViewModel.class
)
public final class ChooseAvatarViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private ChooseAvatarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseAvatarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no code of its own; it exposes the ChooseAvatarViewModel that Dagger builds as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseAvatarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseAvatarViewModel vm);
  }
}
