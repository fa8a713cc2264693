/*
 * Gives typed access to the zensazo_activity layout: a ConstraintLayout container holding an ad
 * FrameLayout, a FragmentContainerView host and a BottomNavigationView. The static methods either
 * inflate R.layout.zensazo_activity through ViewDataBinding or wrap an existing view from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their four-argument
 * or two-argument counterparts. There is no bindable state, so beyond construction the class only
 * supplies views for callers to use.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.zensazo.main.R;

/**
 * Binding for the zensazo_activity layout; it has no variables, so it only exposes the four
 * views.
 */
public abstract class ZensazoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView zensazoNavHostFragment;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The views are stored as passed; the subclass takes them from the mapped view array, so no null
   * checks happen here.
   */
  public ZensazoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, BottomNavigationView bottomNavigation,
      FragmentContainerView zensazoNavHostFragment, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bottomNavigation = bottomNavigation;
    this.zensazoNavHostFragment = zensazoNavHostFragment;
    this.container = container;
  }

  @NonNull
  public static ZensazoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not added to root, and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZensazoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the implementation for zensazo_activity.
    return ViewDataBinding.<ZensazoActivityBinding>inflateInternal(inflater, R.layout.zensazo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ZensazoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZensazoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout gets no parent layout params and is returned detached.
    return ViewDataBinding.<ZensazoActivityBinding>inflateInternal(inflater, R.layout.zensazo_activity, null, false, component);
  }

  public static ZensazoActivityBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from zensazo_activity for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZensazoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view was not inflated from zensazo_activity.
    return (ZensazoActivityBinding)bind(component, view, R.layout.zensazo_activity);
  }
}
