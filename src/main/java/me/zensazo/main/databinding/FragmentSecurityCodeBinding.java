/*
 * Holds typed references to fifteen views of the fragment_security_code layout, among them a
 * MotionLayout, a Lottie animation view and the QR and scan containers, plus the
 * SecurityCodeViewModel bound to them. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.fragment_security_code to the library's inflateInternal or bind. setViewModel is left
 * to a concrete subclass.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeViewModel;

public abstract class FragmentSecurityCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ImageView imgCameraIcon;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final CardView qrContainer;

  @NonNull
  public final ConstraintLayout scanCodeContainer;

  @NonNull
  public final RelativeLayout scanContainer;

  @NonNull
  public final TextView txtScanCode;

  @NonNull
  public final TextView txtScanTitle;

  @NonNull
  public final TextView txtSecurityCode;

  @NonNull
  public final TextView txtSecurityMessage;

  @NonNull
  public final ConstraintLayout verifySecurityCodeContainer;

  @Bindable
  protected SecurityCodeViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * view in its matching position; several share a type (TextView, ImageView, ConstraintLayout),
   * so a swap would still compile.
   */
  public FragmentSecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, LottieAnimationView animationView,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      ImageView imgCameraIcon, MotionLayout motionLayout, ImageView qrCodeImage, CardView qrContainer,
      ConstraintLayout scanCodeContainer, RelativeLayout scanContainer, TextView txtScanCode,
      TextView txtScanTitle, TextView txtSecurityCode, TextView txtSecurityMessage,
      ConstraintLayout verifySecurityCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.imgCameraIcon = imgCameraIcon;
    this.motionLayout = motionLayout;
    this.qrCodeImage = qrCodeImage;
    this.qrContainer = qrContainer;
    this.scanCodeContainer = scanCodeContainer;
    this.scanContainer = scanContainer;
    this.txtScanCode = txtScanCode;
    this.txtScanTitle = txtScanTitle;
    this.txtSecurityCode = txtSecurityCode;
    this.txtSecurityMessage = txtSecurityMessage;
    this.verifySecurityCodeContainer = verifySecurityCodeContainer;
  }

  public abstract void setViewModel(@Nullable SecurityCodeViewModel viewModel);

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Nullable
  public SecurityCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is left unattached and the inflater applies no
   * parent-based layout parameters.
   */
  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated fragment_security_code layout.
   */
  public static FragmentSecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_security_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_security_code, null, false, component);
  }

  /**
   * The result of the superclass bind for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentSecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecurityCodeBinding)bind(component, view, R.layout.fragment_security_code);
  }
}
