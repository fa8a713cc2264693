/*
 * Declares the binding for the zensazo_item layout, with one exposed view and a bindable MessageUI
 * variable. The abstract setPayload leaves it to the subclass how that variable is stored and
 * whether it changes the view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.zensazo_item, falling back to DataBindingUtil's default component.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.MessageUI;

/**
 * Binding for R.layout.zensazo_item. Only messageContainer is exposed as a field.
 */
public abstract class ZensazoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout messageContainer;

  /**
   * The subclass writes this field in setPayload, and getPayload returns it as it stands, null
   * included.
   */
  @Bindable
  protected MessageUI mPayload;

  /**
   * messageContainer is resolved by the subclass before this constructor runs, and
   * _localFieldCount goes to the base class.
   */
  public ZensazoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout messageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
  }

  public abstract void setPayload(@Nullable MessageUI payload);

  @Nullable
  public MessageUI getPayload() {
    return mPayload;
  }

  /**
   * The result has no parent and is not attached to one.
   */
  @NonNull
  public static ZensazoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ZensazoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZensazoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZensazoItemBinding>inflateInternal(inflater, R.layout.zensazo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZensazoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZensazoItemBinding>inflateInternal(inflater, R.layout.zensazo_item, null, false, component);
  }

  public static ZensazoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from zensazo_item.
   */
  @Deprecated
  public static ZensazoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZensazoItemBinding)bind(component, view, R.layout.zensazo_item);
  }
}
