/*
 * Registers MyZensazoViewModel with Hilt's view model lookup in two halves. BindsModule, installed
 * in the view model component, puts the constructed view model into a map keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key with the value
 * true, so the class is known as injectable before any view model component exists.
 */
package me.zensazo.main.ux.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyZensazoViewModel.class
)
public final class MyZensazoViewModel_HiltModules {
  private MyZensazoViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyZensazoViewModel.class)
    public abstract ViewModel binds(MyZensazoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyZensazoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
