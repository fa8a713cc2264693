/*
 * Base class that holds the update wall's six views as public fields: the update image, the
 * update-now and remind-me buttons with their texts, and a further text view. Static inflate
 * overloads load R.layout.update_wall through inflateInternal, and bind wraps a view that is
 * already inflated. Overloads that take no component use DataBindingUtil's default component.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

/**
 * Binding for R.layout.update_wall: the update wall shown when the app must be updated. It declares no variables.
 */
public abstract class UpdateWallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout remindMeButton;

  @NonNull
  public final TextView remindMeTextButton;

  @NonNull
  public final TextView txtUpdateNow;

  @NonNull
  public final ImageView updateImageView;

  @NonNull
  public final ConstraintLayout updateNowButton;

  @NonNull
  public final TextView updateNowText;

  /**
   * _localFieldCount is the number of observable fields a subclass watches.
   */
  public UpdateWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout remindMeButton,
      TextView remindMeTextButton,
      TextView txtUpdateNow,
      ImageView updateImageView,
      ConstraintLayout updateNowButton,
      TextView updateNowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindMeButton = remindMeButton;
    this.remindMeTextButton = remindMeTextButton;
    this.txtUpdateNow = txtUpdateNow;
    this.updateImageView = updateImageView;
    this.updateNowButton = updateNowButton;
    this.updateNowText = updateNowText;
  }

  @NonNull
  public static UpdateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<UpdateWallBinding>inflateInternal(inflater, R.layout.update_wall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdateWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a view that is not attached to any parent.
    return ViewDataBinding.<UpdateWallBinding>inflateInternal(inflater, R.layout.update_wall, null, false, component);
  }

  public static UpdateWallBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating it again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an update_wall layout; the result is cast to this type.
    return (UpdateWallBinding)bind(component, view, R.layout.update_wall);
  }
}
