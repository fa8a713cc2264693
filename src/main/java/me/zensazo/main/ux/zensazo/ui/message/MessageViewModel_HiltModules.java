/*
 * Registers MessageViewModel with Hilt's view-model lookup through two Dagger modules that share
 * the same lazy class key.
 */
package me.zensazo.main.ux.zensazo.ui.message;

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
    topLevelClass = MessageViewModel.class
)
public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected MessageViewModel into the ViewModelComponent's view-model map under its
     * class key, so a request for that class resolves to the instance built by the factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MessageViewModel.class)
    public abstract ViewModel binds(MessageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the activity-retained key set; provide() returns true on every
     * call, and the presence of the key is what marks the class.
     */
    @LazyClassKey(MessageViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
