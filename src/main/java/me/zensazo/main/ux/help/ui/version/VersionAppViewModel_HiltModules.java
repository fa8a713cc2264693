/*
 * Registers VersionAppViewModel with Hilt's view model lookup. BindsModule, in the view model
 * component, maps VersionAppViewModel's class key to the instance Dagger builds. KeyModule, in the
 * activity-retained component, puts the same class key into the key set qualified with
 * HiltViewModelMap.KeySet.
 */
package me.zensazo.main.ux.help.ui.version;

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

@OriginatingElement(topLevelClass = VersionAppViewModel.class)
public final class VersionAppViewModel_HiltModules {
  private VersionAppViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider method, so the map entry reuses Dagger's existing binding
     * for VersionAppViewModel and adds no construction code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VersionAppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VersionAppViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VersionAppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
