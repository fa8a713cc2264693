/*
 * Declares the typed handle for the avatar_item layout: three final view references plus a
 * bindable AvatarViewItem slot that a subclass fills through setListItemViewModel. All static
 * inflate and bind entry points end in ViewDataBinding, which either inflates R.layout.avatar_item
 * or wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;
import me.zensazo.main.ui.viewItem.AvatarViewItem;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout avatarLayout;

  @Bindable
  protected AvatarViewItem mListItemViewModel;

  /**
   * The view arguments are stored as given with no null checks; the subclass takes them from its
   * mapped view array.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarContainer, ImageView avatarImage, RelativeLayout avatarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
  }

  public abstract void setListItemViewModel(@Nullable AvatarViewItem listItemViewModel);

  @Nullable
  public AvatarViewItem getListItemViewModel() {
    return mListItemViewModel;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarItemBinding>inflateInternal(inflater, R.layout.avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated without parent layout params and is left
    // detached.
    return ViewDataBinding.<AvatarItemBinding>inflateInternal(inflater, R.layout.avatar_item, null, false, component);
  }

  public static AvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind producing the binding for R.layout.avatar_item.
    return (AvatarItemBinding)bind(component, view, R.layout.avatar_item);
  }
}
