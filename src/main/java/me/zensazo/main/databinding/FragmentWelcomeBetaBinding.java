/*
 * Declares the three views of the beta welcome layout as final fields: an avatar image, a progress
 * bar and a user-name text. It also provides static methods that inflate or bind that layout. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads that take one. There is no bindable variable, so callers set view content
 * directly through the fields.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import me.zensazo.main.R;

public abstract class FragmentWelcomeBetaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtUserName;

  public FragmentWelcomeBetaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ProgressBar progress, TextView txtUserName) {
    // The implementing subclass passes 0 local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.progress = progress;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static FragmentWelcomeBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_welcome_beta and returns the binding created for it,
    // passing root and attachToRoot through.
    return ViewDataBinding.<FragmentWelcomeBetaBinding>inflateInternal(inflater, R.layout.fragment_welcome_beta, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBetaBinding>inflateInternal(inflater, R.layout.fragment_welcome_beta, null, false, component);
  }

  public static FragmentWelcomeBetaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBetaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_welcome_beta.
    return (FragmentWelcomeBetaBinding)bind(component, view, R.layout.fragment_welcome_beta);
  }
}
