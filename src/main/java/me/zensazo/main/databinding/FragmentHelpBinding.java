/*
 * Gives typed access to the views of the help screen layout and holds the HelpViewModel they are
 * bound to. Every static inflate and bind method ends in a ViewDataBinding call that uses
 * R.layout.fragment_help, and the result is cast to this type. The constructor stores each view it
 * receives in a public final field. Callers pass the view model through the abstract setViewModel,
 * which a subclass implements by writing mViewModel, and read it back with getViewModel.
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
import me.zensazo.main.ux.help.ui.help.HelpViewModel;

/**
 * Abstract because setViewModel is left to a subclass. A subclass must pass the views in exactly
 * the constructor's parameter order, because every parameter has the same type as its neighbours
 * of the same kind and a swap would still compile.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final AppCompatImageView deleteAccountArrow;

  @NonNull
  public final ConstraintLayout deleteAccountCTA;

  @NonNull
  public final AppCompatImageView deleteAccountIcon;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final AppCompatImageView frequencyQuestionsArrow;

  @NonNull
  public final ConstraintLayout frequencyQuestionsCTA;

  @NonNull
  public final AppCompatImageView frequencyQuestionsIcon;

  @NonNull
  public final TextView frequencyQuestionsText;

  @NonNull
  public final AppCompatImageView privacyPolicyArrow;

  @NonNull
  public final ConstraintLayout privacyPolicyCTA;

  @NonNull
  public final AppCompatImageView privacyPolicyIcon;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final AppCompatImageView termsConditionsArrow;

  @NonNull
  public final ConstraintLayout termsConditionsCTA;

  @NonNull
  public final AppCompatImageView termsConditionsIcon;

  @NonNull
  public final TextView termsConditionsText;

  @NonNull
  public final AppCompatImageView versionArrow;

  @NonNull
  public final ConstraintLayout versionCTA;

  @NonNull
  public final AppCompatImageView versionIcon;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected HelpViewModel mViewModel;

  public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      AppCompatImageView deleteAccountArrow, ConstraintLayout deleteAccountCTA,
      AppCompatImageView deleteAccountIcon, TextView deleteAccountText,
      AppCompatImageView frequencyQuestionsArrow, ConstraintLayout frequencyQuestionsCTA,
      AppCompatImageView frequencyQuestionsIcon, TextView frequencyQuestionsText,
      AppCompatImageView privacyPolicyArrow, ConstraintLayout privacyPolicyCTA,
      AppCompatImageView privacyPolicyIcon, TextView privacyPolicyText,
      AppCompatImageView termsConditionsArrow, ConstraintLayout termsConditionsCTA,
      AppCompatImageView termsConditionsIcon, TextView termsConditionsText,
      AppCompatImageView versionArrow, ConstraintLayout versionCTA, AppCompatImageView versionIcon,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.deleteAccountArrow = deleteAccountArrow;
    this.deleteAccountCTA = deleteAccountCTA;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountText = deleteAccountText;
    this.frequencyQuestionsArrow = frequencyQuestionsArrow;
    this.frequencyQuestionsCTA = frequencyQuestionsCTA;
    this.frequencyQuestionsIcon = frequencyQuestionsIcon;
    this.frequencyQuestionsText = frequencyQuestionsText;
    this.privacyPolicyArrow = privacyPolicyArrow;
    this.privacyPolicyCTA = privacyPolicyCTA;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.privacyPolicyText = privacyPolicyText;
    this.termsConditionsArrow = termsConditionsArrow;
    this.termsConditionsCTA = termsConditionsCTA;
    this.termsConditionsIcon = termsConditionsIcon;
    this.termsConditionsText = termsConditionsText;
    this.versionArrow = versionArrow;
    this.versionCTA = versionCTA;
    this.versionIcon = versionIcon;
    this.versionText = versionText;
  }

  /**
   * Accepts null. In that case the implementing class stores null, and later clicks do nothing.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The cast throws
    // ClassCastException if the returned binding is not a FragmentHelpBinding.
    return (FragmentHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is not attached. LayoutInflater then
    // ignores any layout_ parameters on the layout's root element.
    return (FragmentHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new one, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with R.layout.fragment_help and casts the
    // result to this type.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
