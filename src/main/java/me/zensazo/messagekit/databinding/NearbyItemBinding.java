/*
 * Declares the views of the nearby_item row layout and the NearbyUI model it shows. Its factories
 * either inflate that layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.nearby_item. The object returned is
 * therefore the concrete binding registered for that layout, such as NearbyItemBindingImpl, which
 * supplies setNearby.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.NearbyUI;

public abstract class NearbyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final AppCompatImageView goToChat;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ConstraintLayout lastMessageContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView userPrefix;

  /**
   * Holds the current model. getNearby reads it, and the subclass's setNearby writes it.
   */
  @Bindable
  protected NearbyUI mNearby;

  public NearbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView avatarContainer, AppCompatImageView goToChat, TextView lastMessage,
      ConstraintLayout lastMessageContainer, TextView senderName, TextView userPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.goToChat = goToChat;
    this.lastMessage = lastMessage;
    this.lastMessageContainer = lastMessageContainer;
    this.senderName = senderName;
    this.userPrefix = userPrefix;
  }

  public abstract void setNearby(@Nullable NearbyUI nearby);

  @Nullable
  public NearbyUI getNearby() {
    return mNearby;
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add the default binding component and forward to the deprecated
    // overloads, so all inflation follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NearbyItemBinding>inflateInternal(inflater, R.layout.nearby_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, and the caller adds it
    // to a parent later.
    return ViewDataBinding.<NearbyItemBinding>inflateInternal(inflater, R.layout.nearby_item, null, false, component);
  }

  public static NearbyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from nearby_item and casts the result to
    // this type.
    return (NearbyItemBinding)bind(component, view, R.layout.nearby_item);
  }
}
