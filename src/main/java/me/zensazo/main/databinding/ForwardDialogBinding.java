/*
 * Base class that holds the forward dialog's four views as public fields. Its static factories
 * either inflate R.layout.forward_dialog or wrap a view that is already inflated. Every inflate
 * overload ends in inflateInternal, and an overload that takes no component uses DataBindingUtil's
 * default component. ForwardDialogBindingImpl fills the fields and supplies the binding behaviour.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

/**
 * Binding for R.layout.forward_dialog: the dialog to forward a message to a contact. It declares no variables.
 */
public abstract class ForwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView forwardCancel;

  @NonNull
  public final EditText forwardSearch;

  @NonNull
  public final TextView forwardTitle;

  @NonNull
  public final RecyclerView rvForwardContacts;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ForwardDialogBindingImpl passes 0.
   */
  public ForwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forwardCancel,
      EditText forwardSearch,
      TextView forwardTitle,
      RecyclerView rvForwardContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardCancel = forwardCancel;
    this.forwardSearch = forwardSearch;
    this.forwardTitle = forwardTitle;
    this.rvForwardContacts = rvForwardContacts;
  }

  @NonNull
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: it delegates to the two-argument overload, which passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned.
    return ViewDataBinding.<ForwardDialogBinding>inflateInternal(inflater, R.layout.forward_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForwardDialogBinding>inflateInternal(inflater, R.layout.forward_dialog, null, false, component);
  }

  /**
   * Wraps a view that was inflated from forward_dialog without inflating it again.
   */
  public static ForwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForwardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a forward_dialog layout; the result is cast to this type.
    return (ForwardDialogBinding)bind(component, view, R.layout.forward_dialog);
  }
}
