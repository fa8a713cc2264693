/*
 * Gives typed access to the views of the login layout and has no bound variable. The static
 * inflate and bind methods use ViewDataBinding with R.layout.fragment_login and cast the result to
 * this type. The constructor stores each view it receives in a public final field. There is no
 * view model setter, so behaviour is added by code that reads these fields.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

/**
 * Abstract: a subclass supplies the binding lifecycle methods and passes the views in constructor
 * order.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appText;

  @NonNull
  public final ConstraintLayout appleLoginButton;

  @NonNull
  public final TextView appleLoginText;

  @NonNull
  public final AppCompatImageView zensazoLogo;

  @NonNull
  public final ConstraintLayout googleLoginButton;

  @NonNull
  public final TextView googleLoginText;

  @NonNull
  public final ImageView imageApple;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final LinearLayout loginButtonContainer;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView privacyPolicyClickableText;

  @NonNull
  public final TextView termsAndConditionsClickableText;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView textView9;

  /**
   * The views arrive in parameter order, and each is assigned to its field without a null check.
   * Swapping two views of the same type would still compile.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appText, ConstraintLayout appleLoginButton, TextView appleLoginText,
      AppCompatImageView zensazoLogo, ConstraintLayout googleLoginButton,
      TextView googleLoginText, ImageView imageApple, ImageView imageGoogle,
      LinearLayout loginButtonContainer, TextView loginText, ConstraintLayout mainLayout,
      TextView privacyPolicyClickableText, TextView termsAndConditionsClickableText,
      TextView termsAndConditionsText, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appText = appText;
    this.appleLoginButton = appleLoginButton;
    this.appleLoginText = appleLoginText;
    this.zensazoLogo = zensazoLogo;
    this.googleLoginButton = googleLoginButton;
    this.googleLoginText = googleLoginText;
    this.imageApple = imageApple;
    this.imageGoogle = imageGoogle;
    this.loginButtonContainer = loginButtonContainer;
    this.loginText = loginText;
    this.mainLayout = mainLayout;
    this.privacyPolicyClickableText = privacyPolicyClickableText;
    this.termsAndConditionsClickableText = termsAndConditionsClickableText;
    this.termsAndConditionsText = termsAndConditionsText;
    this.textView9 = textView9;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the layout is not a
    // FragmentLoginBinding.
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater ignores layout_ parameters on the layout's root
    // element.
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with R.layout.fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
