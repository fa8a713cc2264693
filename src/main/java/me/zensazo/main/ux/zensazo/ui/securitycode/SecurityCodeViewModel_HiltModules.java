/*
 * Registers SecurityCodeViewModel with Hilt's view model lookup through two nested Dagger modules.
 * KeyModule adds the class as a key in a map in ActivityRetainedComponent. BindsModule maps the
 * same class key to the SecurityCodeViewModel instance, typed as ViewModel, inside
 * ViewModelComponent.
 */
package me.zensazo.main.ux.zensazo.ui.securitycode;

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
    topLevelClass = SecurityCodeViewModel.class
)
public final class SecurityCodeViewModel_HiltModules {
  private SecurityCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is identical for every key. The entry matters only because it places the
     * SecurityCodeViewModel class key in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecurityCodeViewModel.class)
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
     * Uses the same LazyClassKey class as KeyModule.provide, so the key set and the binding map
     * can be matched by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecurityCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityCodeViewModel vm);
  }
}
