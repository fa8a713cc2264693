/*
 * Registers ForumViewModel with Hilt's view model map through two nested modules. BindsModule,
 * installed in the view model component, binds a ForumViewModel instance as a ViewModel under its
 * class key. KeyModule, installed in the activity-retained component, contributes the same class
 * key with the value true to the key set. The two modules must use one class key for their map
 * entries to correspond.
 */
package me.zensazo.main.ux.zensazo.ui.forum;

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
    topLevelClass = ForumViewModel.class
)
public final class ForumViewModel_HiltModules {
  private ForumViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForumViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ForumViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForumViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
