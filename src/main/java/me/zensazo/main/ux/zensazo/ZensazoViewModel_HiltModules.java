/*
 * Registers ZensazoViewModel with Hilt's view model support through two modules. One module binds
 * the class into the view model map within the view model component. The other adds the same class
 * key to the key set within the activity-retained component. Both use a lazy class key for
 * ZensazoViewModel, so a change to the key must be made in both places.
 */
package me.zensazo.main.ux.zensazo;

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
    topLevelClass = ZensazoViewModel.class
)
public final class ZensazoViewModel_HiltModules {
  private ZensazoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZensazoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZensazoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZensazoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the returned value serves as a marker.
      return true;
    }
  }
}
