/*
 * Base of the messaging service. It builds the service's component manager on first use and fills
 * the service's injected fields in onCreate. inject casts the component to the service's injector
 * interface and passes the service itself.
 */
package me.zensazo.main.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZensazoMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets a second thread see a fully built manager
    // without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    // The flag keeps injection to once, even if inject is called again.
    if (!injected) {
      injected = true;
      ((ZensazoMessagingService_GeneratedInjector) generatedComponent()).injectZensazoMessagingService(UnsafeCasts.<ZensazoMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so the fields are set before the rest of onCreate runs.
    inject();
    super.onCreate();
  }
}
