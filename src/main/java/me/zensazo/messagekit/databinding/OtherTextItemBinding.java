/*
 * Declares the views of the other_text_item row and the MessageUI model they show. The views are
 * the date text, the message container and the message text. Factories inflate that layout or wrap
 * an existing view, each ending in inflateInternal or bind with R.layout.other_text_item.
 * setPayload is supplied by the concrete binding registered for that layout.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.MessageUI;

public abstract class OtherTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the current model. getPayload reads it, and the subclass's setPayload writes it.
   */
  @Bindable
  protected MessageUI mPayload;

  public OtherTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeText, ConstraintLayout messageContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeText = dateTimeText;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
  }

  public abstract void setPayload(@Nullable MessageUI payload);

  @Nullable
  public MessageUI getPayload() {
    return mPayload;
  }

  @NonNull
  public static OtherTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add the default binding component and forward to the deprecated
    // overloads, so every inflation follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherTextItemBinding>inflateInternal(inflater, R.layout.other_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned row stays detached until the caller adds it.
    return ViewDataBinding.<OtherTextItemBinding>inflateInternal(inflater, R.layout.other_text_item, null, false, component);
  }

  public static OtherTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from other_text_item to this type.
    return (OtherTextItemBinding)bind(component, view, R.layout.other_text_item);
  }
}
