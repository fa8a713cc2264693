/*
 * Registers LoginViewModel with Hilt's view-model map in two halves keyed by the same class.
 * KeyModule, in the activity-retained component, adds the class to the key set that records which
 * view models can be injected. BindsModule, in the view-model component, binds the instance into
 * the map, so Hilt's factory can create it by class.
 */
package me.zensazo.main.ux.login.email;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @LazyClassKey(LoginViewModel.class)
    @IntoMap
    public static boolean provide() {
      // The boolean is a marker: only the presence of the class key in the set matters, so the
      // value is always true.
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(LoginViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);

    private BindsModule() {
    }
  }

  private LoginViewModel_HiltModules() {
  }
}
