/*
 * Abstract data-binding holder for fragment_permissions. Unlike the other layouts here, it carries
 * a bindable PermissionsViewModel variable alongside ten final view references. Static inflate and
 * bind overloads resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_permissions, using DataBindingUtil's default component when none is supplied.
 * Assigning the model is left to the concrete subclass through setViewModel. getViewModel reads
 * the shared protected field.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;
import me.zensazo.main.ux.permissions.PermissionsViewModel;

public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgPermissions;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtFirstPermission;

  @NonNull
  public final TextView txtPermissionsDisclaimer;

  @NonNull
  public final TextView txtSecondPermission;

  @NonNull
  public final TextView txtThirdPermission;

  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * Views arrive sorted by field name. The view model is not a constructor argument, so mViewModel
   * starts null.
   */
  public FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout constraintLayout, ImageView imgPermissions,
      ScrollView scrollView3, TextView textView10, TextView textView8, TextView txtFirstPermission,
      TextView txtPermissionsDisclaimer, TextView txtSecondPermission,
      TextView txtThirdPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.imgPermissions = imgPermissions;
    this.scrollView3 = scrollView3;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.txtFirstPermission = txtFirstPermission;
    this.txtPermissionsDisclaimer = txtPermissionsDisclaimer;
    this.txtSecondPermission = txtSecondPermission;
    this.txtThirdPermission = txtThirdPermission;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the library adds the inflated root to parent and still returns
    // this binding.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, R.layout.fragment_permissions, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, R.layout.fragment_permissions, null, false, component);
  }

  public static FragmentPermissionsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout, since the library picks the binding by
    // layout id.
    return (FragmentPermissionsBinding)bind(component, view, R.layout.fragment_permissions);
  }

  /**
   * Abstract, so each concrete binding decides how storing the model leads to a refresh. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }
}
