/*
 * Declares the view references and the MessageUI payload variable for the me_text_item layout,
 * plus static helpers that inflate that layout or attach to an existing view. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to ViewDataBinding's
 * inflateInternal or bind with R.layout.me_text_item. MeTextItemBindingImpl implements setPayload,
 * storing the payload and scheduling a rebind.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.MessageUI;

public abstract class MeTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusImage;

  /**
   * Holds the bound message. The subclass writes it in setPayload, and getPayload returns the same
   * reference.
   */
  @Bindable
  protected MessageUI mPayload;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public MeTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeText, ConstraintLayout messageContainer, TextView messageText,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeText = dateTimeText;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.statusImage = statusImage;
  }

  public abstract void setPayload(@Nullable MessageUI payload);

  @Nullable
  public MessageUI getPayload() {
    return mPayload;
  }

  @NonNull
  public static MeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The two-argument overload then inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic call types the result as this
    // binding class.
    return ViewDataBinding.<MeTextItemBinding>inflateInternal(inflater, R.layout.me_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeTextItemBinding>inflateInternal(inflater, R.layout.me_text_item, null, false, component);
  }

  public static MeTextItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id and cast down to this class.
    return (MeTextItemBinding)bind(component, view, R.layout.me_text_item);
  }
}
