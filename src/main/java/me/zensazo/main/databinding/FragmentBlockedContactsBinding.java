/*
 * Base class for the blocked contacts screen. It holds the back button, the back button's
 * container and the contacts list as public fields. Static factories inflate
 * R.layout.fragment_blocked_contacts through inflateInternal, or wrap a view that is already
 * inflated through bind. Overloads that take no component use DataBindingUtil's default component.
 * FragmentBlockedContactsBindingImpl fills the fields.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import me.zensazo.main.R;

/**
 * Data binding for fragment_blocked_contacts; the layout declares no variables.
 */
public abstract class FragmentBlockedContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentBlockedContactsBindingImpl passes 0.
   */
  public FragmentBlockedContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      RecyclerView rvBlockedContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.rvBlockedContacts = rvBlockedContacts;
  }

  @NonNull
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentBlockedContactsBinding>inflateInternal(inflater, R.layout.fragment_blocked_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedContactsBinding>inflateInternal(inflater, R.layout.fragment_blocked_contacts, null, false, component);
  }

  public static FragmentBlockedContactsBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating it again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_blocked_contacts layout; the result is cast to this
    // type.
    return (FragmentBlockedContactsBinding)bind(component, view, R.layout.fragment_blocked_contacts);
  }
}
