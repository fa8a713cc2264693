/*
 * Declares the typed handle for the fragment_remove_ads layout: five final view fields and no
 * binding variable, so there is no view model to set. The static inflate and bind methods hand
 * R.layout.fragment_remove_ads to ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.zensazo.main.R;

public abstract class FragmentRemoveAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton removeAdsButton;

  @NonNull
  public final TextView removeAdsText;

  @NonNull
  public final AppCompatImageView robotSdkImage;

  @NonNull
  public final TextView sdkZensazo;

  /**
   * Arguments must arrive in this order. backButton and robotSdkImage share a type, as do
   * removeAdsText and sdkZensazo, so a swap would still compile.
   */
  public FragmentRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, MaterialButton removeAdsButton, TextView removeAdsText,
      AppCompatImageView robotSdkImage, TextView sdkZensazo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.removeAdsButton = removeAdsButton;
    this.removeAdsText = removeAdsText;
    this.robotSdkImage = robotSdkImage;
    this.sdkZensazo = sdkZensazo;
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentRemoveAdsBinding>inflateInternal(inflater, R.layout.fragment_remove_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result.
    return ViewDataBinding.<FragmentRemoveAdsBinding>inflateInternal(inflater, R.layout.fragment_remove_ads, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_remove_ads instead of inflating a new one.
   */
  public static FragmentRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast.
    return (FragmentRemoveAdsBinding)bind(component, view, R.layout.fragment_remove_ads);
  }
}
