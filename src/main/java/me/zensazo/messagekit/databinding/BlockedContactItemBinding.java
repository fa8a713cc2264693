/*
 * Declares the binding for the blocked_contact_item layout: final fields hold the layout's views,
 * and a BlockedContactUI variable holds the row's model, which the concrete subclass writes into
 * those views. Every inflate overload narrows to ViewDataBinding.inflateInternal with
 * R.layout.blocked_contact_item, filling in DataBindingUtil's default component where the caller
 * gives none. The bind overloads attach a binding to a view that has already been inflated.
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
import me.zensazo.messagekit.model.BlockedContactUI;

public abstract class BlockedContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final TextView blocked;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final ConstraintLayout lastMessageContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView userPrefix;

  /**
   * Kept here so getBlockedContact can read it, but only the subclass's setBlockedContact writes
   * it; the subclass also reads it on every rebind and click.
   */
  @Bindable
  protected BlockedContactUI mBlockedContact;

  /**
   * The views arrive already resolved by the subclass, and each one is stored under the parameter
   * of the same name; _localFieldCount goes to the base class as the number of observable fields
   * it must track.
   */
  public BlockedContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView avatarContainer, TextView blocked, TextView lastMessage,
      ConstraintLayout lastMessageContainer, TextView senderName, TextView userPrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.blocked = blocked;
    this.lastMessage = lastMessage;
    this.lastMessageContainer = lastMessageContainer;
    this.senderName = senderName;
    this.userPrefix = userPrefix;
  }

  public abstract void setBlockedContact(@Nullable BlockedContactUI blockedContact);

  @Nullable
  public BlockedContactUI getBlockedContact() {
    return mBlockedContact;
  }

  /**
   * Gives a view with no parent, because the component overload passes null as root and false for
   * attaching.
   */
  @NonNull
  public static BlockedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static BlockedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockedContactItemBinding>inflateInternal(inflater, R.layout.blocked_contact_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlockedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockedContactItemBinding>inflateInternal(inflater, R.layout.blocked_contact_item, null, false, component);
  }

  public static BlockedContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from blocked_contact_item.
    return (BlockedContactItemBinding)bind(component, view, R.layout.blocked_contact_item);
  }
}
