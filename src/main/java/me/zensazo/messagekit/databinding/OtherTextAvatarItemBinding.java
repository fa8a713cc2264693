/*
 * Declares the views of the other_text_avatar_item row and the MessageUI model they show. The
 * views are the avatar image, its card container, the date text, the message container and the
 * message text. Static factories inflate that layout or wrap an existing view, each reaching
 * inflateInternal or bind with R.layout.other_text_avatar_item. setPayload is supplied by the
 * concrete binding registered for that layout.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.MessageUI;

public abstract class OtherTextAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarContainer;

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

  public OtherTextAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView avatarContainer, TextView dateTimeText,
      ConstraintLayout messageContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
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
  public static OtherTextAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated overloads that take an explicit
    // component, so every inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherTextAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherTextAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherTextAvatarItemBinding>inflateInternal(inflater, R.layout.other_text_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherTextAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller places the returned view.
    return ViewDataBinding.<OtherTextAvatarItemBinding>inflateInternal(inflater, R.layout.other_text_avatar_item, null, false, component);
  }

  public static OtherTextAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherTextAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from other_text_avatar_item and casts the binding found for it
    // to this type.
    return (OtherTextAvatarItemBinding)bind(component, view, R.layout.other_text_avatar_item);
  }
}
