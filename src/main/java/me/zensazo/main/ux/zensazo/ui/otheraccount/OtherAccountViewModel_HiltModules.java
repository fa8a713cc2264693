/*
 * Registers OtherAccountViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same lazy class key.
 */
package me.zensazo.main.ux.zensazo.ui.otheraccount;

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
    topLevelClass = OtherAccountViewModel.class
)
public final class OtherAccountViewModel_HiltModules {
  private OtherAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected OtherAccountViewModel in the ViewModelComponent, so a
     * request for that class gets the instance built by the factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OtherAccountViewModel.class)
    public abstract ViewModel binds(OtherAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same class key in the activity-retained key set; the boolean is true on every call,
     * and the presence of the entry is what registers the class.
     */
    @LazyClassKey(OtherAccountViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
