package me.zensazo.main.ux.zensazo.ui.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that gives SdkFragment its fragment component and injects it when it is attached.
 */
public abstract class Hilt_SdkFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The fragment's context wrapped so that views inflated with it can reach this fragment's
   * component.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, on first wrapping. When true, getContext keeps returning the cached wrapper even
   * after the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked lock publishes a fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock, so code outside this class cannot hold it and stall the manager's creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Plain field that is set once and never cleared.
   */
  private boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext already returns it while members are
    // injected.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and cached for the fragment's whole life; later attaches reuse it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment answers null, as a plain fragment does.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Unlike componentContext, this wraps afresh on every call. Views inflated from the fragment's
    // layout therefore see its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call here creates the manager.
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected, so a subclass may supply its own manager; the manager is still built only once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second stops two threads from
    // each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes injection run only once, though onAttach may run again.
    if (!injected) {
      // Set before the call, so injection is not retried even if it throws.
      injected = true;
      ((SdkFragment_GeneratedInjector) this.generatedComponent()).injectSdkFragment(UnsafeCasts.<SdkFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models marked @HiltViewModel are built by the component's factory; others fall back
    // to the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
