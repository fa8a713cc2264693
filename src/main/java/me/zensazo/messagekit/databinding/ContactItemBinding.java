/*
 * Declares the binding for the contact_item layout, with final references to nine of its views and
 * a bindable ContactUI held in mContact. setContact is left to a subclass. Every static inflate or
 * bind helper goes to ViewDataBinding with R.layout.contact_item. The helpers that take no
 * component use DataBindingUtil's default.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;
import me.zensazo.messagekit.model.ContactUI;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final AppCompatButton btnInvite;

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

  @NonNull
  public final ImageView userStatus;

  /**
   * Only setContact assigns this field. getContact returns it unchanged, which is null until a
   * contact is set.
   */
  @Bindable
  protected ContactUI mContact;

  /**
   * Stores the views cast by the subclass from its bindings array. The parameter order must match
   * the order in which the subclass passes them.
   */
  public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CardView avatarContainer, AppCompatButton btnInvite,
      AppCompatImageView goToChat, TextView lastMessage, ConstraintLayout lastMessageContainer,
      TextView senderName, TextView userPrefix, ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.btnInvite = btnInvite;
    this.goToChat = goToChat;
    this.lastMessage = lastMessage;
    this.lastMessageContainer = lastMessageContainer;
    this.senderName = senderName;
    this.userPrefix = userPrefix;
    this.userStatus = userStatus;
  }

  @Nullable
  public ContactUI getContact() {
    return mContact;
  }

  /**
   * An implementation must store the value in mContact and schedule a rebind. Null is allowed.
   */
  public abstract void setContact(@Nullable ContactUI contact);

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactItemBinding>inflateInternal(inflater, R.layout.contact_item, null, false, component);
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through ViewDataBinding with the contact_item id and casts the result to this type.
    return (ContactItemBinding)bind(component, view, R.layout.contact_item);
  }
}
