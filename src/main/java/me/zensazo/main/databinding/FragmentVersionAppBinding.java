/*
 * Declares the view fields and the view model slot for the version screen layout, along with the
 * static entry points that inflate or bind that layout through ViewDataBinding. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component. The deprecated
 * overloads take the component explicitly and do the work. How the view model is applied is
 * decided by the subclass that implements setViewModel.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;
import me.zensazo.main.ux.help.ui.version.VersionAppViewModel;

public abstract class FragmentVersionAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ConstraintLayout bfContainer;

  @NonNull
  public final AppCompatImageView zensazoLogo;

  @NonNull
  public final TextView zensazoText;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView versionText;

  /**
   * Written by subclasses through setViewModel and null until one is set. It is marked bindable so
   * that changes to it can be reported.
   */
  @Bindable
  protected VersionAppViewModel mViewModel;

  public FragmentVersionAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      ConstraintLayout bfContainer, AppCompatImageView zensazoLogo, TextView zensazoText,
      TextView copyright, TextView versionText) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.bfContainer = bfContainer;
    this.zensazoLogo = zensazoLogo;
    this.zensazoText = zensazoText;
    this.copyright = copyright;
    this.versionText = versionText;
  }

  public abstract void setViewModel(@Nullable VersionAppViewModel viewModel);

  @Nullable
  public VersionAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVersionAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_version_app and returns the binding for it. root
    // and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentVersionAppBinding>inflateInternal(inflater, R.layout.fragment_version_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVersionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVersionAppBinding>inflateInternal(inflater, R.layout.fragment_version_app, null, false, component);
  }

  public static FragmentVersionAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersionAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id. The cast
    // assumes the view was inflated from fragment_version_app.
    return (FragmentVersionAppBinding)bind(component, view, R.layout.fragment_version_app);
  }
}
