/*
 * Declares the binding for the chat_item layout, with final references to fourteen of its views
 * and a bindable ChatUI held in mChat. setChat is left to a subclass, which pushes the chat's
 * values into these views. Every static inflate or bind helper goes to ViewDataBinding with
 * R.layout.chat_item. The helpers that take no component pass DataBindingUtil's default component.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.ChatUI;

public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final CardView badgeCount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout chatItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final LinearLayout lastMessageContainer;

  @NonNull
  public final CardView marker;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView unreadMessage;

  @NonNull
  public final ImageView userStatus;

  /**
   * Only setChat assigns this field. getChat returns it unchanged, which is null until a chat is
   * set.
   */
  @Bindable
  protected ChatUI mChat;

  /**
   * Only stores the views that the subclass cast out of its bindings array. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView avatarContainer, CardView badgeCount, CardView cardView,
      ConstraintLayout chatItem, View divider, ImageView imgStatus, TextView lastMessage,
      LinearLayout lastMessageContainer, CardView marker, TextView messageTime,
      TextView senderName, TextView unreadMessage, ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.badgeCount = badgeCount;
    this.cardView = cardView;
    this.chatItem = chatItem;
    this.divider = divider;
    this.imgStatus = imgStatus;
    this.lastMessage = lastMessage;
    this.lastMessageContainer = lastMessageContainer;
    this.marker = marker;
    this.messageTime = messageTime;
    this.senderName = senderName;
    this.unreadMessage = unreadMessage;
    this.userStatus = userStatus;
  }

  @Nullable
  public ChatUI getChat() {
    return mChat;
  }

  /**
   * An implementation must store the value in mChat and schedule a rebind so that the views show
   * it. Null is allowed.
   */
  public abstract void setChat(@Nullable ChatUI chat);

  /**
   * root and attachToRoot work as in LayoutInflater: with attachToRoot false, the view is inflated
   * but not added to root.
   */
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to inflateInternal with chat_item and the given component. The non-deprecated
   * overloads end here.
   */
  @Deprecated
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemBinding>inflateInternal(inflater, R.layout.chat_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatItemBinding>inflateInternal(inflater, R.layout.chat_item, null, false, component);
  }

  @Deprecated
  public static ChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemBinding)bind(component, view, R.layout.chat_item);
  }
}
