/*
 * Declares the binding for the bt_off_warning layout. It holds an image and two text views, and it
 * has no variables, so once inflated it only gives typed access to those views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.bt_off_warning, using
 * DataBindingUtil's default component when none is given. bind attaches the binding to a view
 * inflated elsewhere.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;

public abstract class BtOffWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtBTWaring;

  @NonNull
  public final TextView txtTurnOnBt;

  /**
   * The views are resolved by the generated subclass and passed in, and _localFieldCount goes to
   * the base class unchanged.
   */
  public BtOffWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView txtBTWaring, TextView txtTurnOnBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtBTWaring = txtBTWaring;
    this.txtTurnOnBt = txtTurnOnBt;
  }

  /**
   * The result has no parent, because the component overload passes a null root and false for
   * attaching.
   */
  @NonNull
  public static BtOffWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only to build layout parameters for the inflated
   * view.
   */
  @NonNull
  public static BtOffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtOffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtOffWarningBinding>inflateInternal(inflater, R.layout.bt_off_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BtOffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtOffWarningBinding>inflateInternal(inflater, R.layout.bt_off_warning, null, false, component);
  }

  public static BtOffWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from bt_off_warning.
   */
  @Deprecated
  public static BtOffWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtOffWarningBinding)bind(component, view, R.layout.bt_off_warning);
  }
}
