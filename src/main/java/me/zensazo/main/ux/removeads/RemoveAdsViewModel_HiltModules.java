/*
 * Registers RemoveAdsViewModel with Hilt's view model map in two parts. A key set entry in the
 * activity-retained component marks the class as available. A binding in the view model component
 * supplies the instance itself.
 */
package me.zensazo.main.ux.removeads;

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
    topLevelClass = RemoveAdsViewModel.class
)
public final class RemoveAdsViewModel_HiltModules {
  private RemoveAdsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemoveAdsViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(RemoveAdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveAdsViewModel vm);
  }
}
