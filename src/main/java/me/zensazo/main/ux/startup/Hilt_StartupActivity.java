/*
 * Injects StartupActivity's dependencies once a Context is available. The constructor registers a
 * listener on the activity, and that listener calls inject. inject casts this activity to
 * StartupActivity and hands it to the injector of the activity's component.
 */
package me.zensazo.main.ux.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.zensazo.main.ui.base.BaseActivity;

/**
 * Base class that triggers Hilt injection for StartupActivity once a Context exists.
 */
public abstract class Hilt_StartupActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_StartupActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag limits injection to one run, even if inject is reached again later.
    if (injected) {
      return;
    }
    injected = true;
    ((StartupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStartupActivity((StartupActivity) UnsafeCasts.unsafeCast(this));
  }
}
