/*
 * Abstract data-binding holder for the fragment_other_account layout, keeping fifteen final view
 * references that the concrete subclass fills from the inflated hierarchy. Static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_other_account. Where none is passed, DataBindingUtil's default component is
 * substituted. No bindable variables are declared, so callers set view content directly through
 * the fields.
 */
package me.zensazo.main.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import me.zensazo.main.R;

public abstract class FragmentOtherAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final MaterialButton otherAccountDMButton;

  @NonNull
  public final TextView otherAccountNameTxt;

  @NonNull
  public final TextView othrAccountBlockedWarning;

  @NonNull
  public final TextView othrAccountPhoneNumberTxt;

  @NonNull
  public final AppCompatImageView othrAccountProfileImage;

  @NonNull
  public final CardView othrUserProfileImageContainer;

  @NonNull
  public final ConstraintLayout safetyNumberContainer;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewSafetyNumberBlueImage;

  @NonNull
  public final ImageView viewSafetyNumberImage;

  @NonNull
  public final TextView viewSafetyNumberText;

  /**
   * Parameters are sorted by field name, not by layout position. Seven of them share the TextView
   * type, so a subclass passing two of them in swapped positions would still compile but wire the
   * wrong views.
   */
  public FragmentOtherAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer, TextView blockText,
      MaterialButton otherAccountDMButton, TextView otherAccountNameTxt,
      TextView othrAccountBlockedWarning, TextView othrAccountPhoneNumberTxt,
      AppCompatImageView othrAccountProfileImage, CardView othrUserProfileImageContainer,
      ConstraintLayout safetyNumberContainer, TextView tag, TextView title,
      ImageView viewSafetyNumberBlueImage, ImageView viewSafetyNumberImage,
      TextView viewSafetyNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.blockText = blockText;
    this.otherAccountDMButton = otherAccountDMButton;
    this.otherAccountNameTxt = otherAccountNameTxt;
    this.othrAccountBlockedWarning = othrAccountBlockedWarning;
    this.othrAccountPhoneNumberTxt = othrAccountPhoneNumberTxt;
    this.othrAccountProfileImage = othrAccountProfileImage;
    this.othrUserProfileImageContainer = othrUserProfileImageContainer;
    this.safetyNumberContainer = safetyNumberContainer;
    this.tag = tag;
    this.title = title;
    this.viewSafetyNumberBlueImage = viewSafetyNumberBlueImage;
    this.viewSafetyNumberImage = viewSafetyNumberImage;
    this.viewSafetyNumberText = viewSafetyNumberText;
  }

  @NonNull
  public static FragmentOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the result is detached and its root
    // has no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the library adds the inflated root to parent. Otherwise parent
    // only shapes the root's layout params.
    return ViewDataBinding.<FragmentOtherAccountBinding>inflateInternal(inflater, R.layout.fragment_other_account, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<FragmentOtherAccountBinding>inflateInternal(inflater, R.layout.fragment_other_account, null, false, component);
  }

  public static FragmentOtherAccountBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the library selects the binding
    // by layout id.
    return (FragmentOtherAccountBinding)bind(component, view, R.layout.fragment_other_account);
  }
}
