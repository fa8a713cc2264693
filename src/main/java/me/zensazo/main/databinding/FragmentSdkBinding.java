/*
 * Holds typed references to six views of the fragment_sdk layout and the SdkViewModel bound to
 * them, and offers the ways to build that binding. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.fragment_sdk to the library's inflateInternal or bind. A concrete subclass finds the
 * views, casts them and implements setViewModel; this class only stores what its constructor
 * receives.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.sdk.SdkViewModel;

public abstract class FragmentSdkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView chipSdkImage;

  @NonNull
  public final TextView footerZensazoSdk;

  @NonNull
  public final TextView sdkZensazo;

  @NonNull
  public final TextView sdkText1;

  @NonNull
  public final MaterialButton visitButton;

  @Bindable
  protected SdkViewModel mViewModel;

  /**
   * The six views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields the superclass tracks.
   */
  public FragmentSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView chipSdkImage, TextView footerZensazoSdk,
      TextView sdkZensazo, TextView sdkText1, MaterialButton visitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.chipSdkImage = chipSdkImage;
    this.footerZensazoSdk = footerZensazoSdk;
    this.sdkZensazo = sdkZensazo;
    this.sdkText1 = sdkText1;
    this.visitButton = visitButton;
  }

  public abstract void setViewModel(@Nullable SdkViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a value.
   */
  @Nullable
  public SdkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated fragment_sdk layout.
   */
  public static FragmentSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkBinding>inflateInternal(inflater, R.layout.fragment_sdk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkBinding>inflateInternal(inflater, R.layout.fragment_sdk, null, false, component);
  }

  @Deprecated
  public static FragmentSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSdkBinding)bind(component, view, R.layout.fragment_sdk);
  }
}
