/*
 * Holds typed references to the twenty views of the fragment_choose_avatar layout plus the
 * choose-avatar view model. Callers get an instance through inflate, for a new view tree, or bind,
 * for an existing one. Each convenience overload supplies DataBindingUtil's default component and
 * delegates to a deprecated overload, which calls the ViewDataBinding library with
 * R.layout.fragment_choose_avatar and casts the result. The model lives in mViewModel: the
 * subclass's setViewModel writes it and getViewModel reads it.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zensazo.main.R;
import me.zensazo.main.ux.login.chooseavatar.ChooseAvatarViewModel;

public abstract class FragmentChooseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView almostDoneText;

  /**
   * CircleImageView extends ImageView, so the usual image setters apply.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout backButtonContainer;

  /**
   * Its pages come from an adapter that the fragment must supply, because nothing in this binding
   * sets one.
   */
  @NonNull
  public final ViewPager2 chooseAvatarPager;

  @NonNull
  public final TextView chooseYourAvatarText;

  @NonNull
  public final LinearLayout fullNameContent;

  @NonNull
  public final TextView fullNameLabel;

  /**
   * No two-way link exists in this binding, so entered text has to be read from the EditText
   * itself; the same holds for userNameText.
   */
  @NonNull
  public final EditText fullNameText;

  @NonNull
  public final ConstraintLayout loadScreen;

  @NonNull
  public final TextView loadingUserName;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView txtSwipeToChangeAvatar;

  @NonNull
  public final LinearLayout userNameContent;

  @NonNull
  public final TextView userNameFirstRuleText;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final TextView userNameRuleTitleText;

  @NonNull
  public final TextView userNameSecondRuleText;

  @NonNull
  public final EditText userNameText;

  /**
   * Null until a subclass's setViewModel stores one. It is protected so that implementation can
   * write it directly.
   */
  @Bindable
  protected ChooseAvatarViewModel mViewModel;

  public FragmentChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView almostDoneText, CircleImageView avatarImage,
      AppCompatImageView backButton, RelativeLayout backButtonContainer,
      ViewPager2 chooseAvatarPager, TextView chooseYourAvatarText, LinearLayout fullNameContent,
      TextView fullNameLabel, EditText fullNameText, ConstraintLayout loadScreen,
      TextView loadingUserName, MaterialButton startButton, TextView txtSwipeToChangeAvatar,
      LinearLayout userNameContent, TextView userNameFirstRuleText, TextView userNameLabel,
      TextView userNameRuleTitleText, TextView userNameSecondRuleText, EditText userNameText) {
    // The twenty views arrive in alphabetical field order, not layout order. Many share the
    // TextView, LinearLayout or EditText types, so a swapped argument compiles but binds the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.almostDoneText = almostDoneText;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.chooseAvatarPager = chooseAvatarPager;
    this.chooseYourAvatarText = chooseYourAvatarText;
    this.fullNameContent = fullNameContent;
    this.fullNameLabel = fullNameLabel;
    this.fullNameText = fullNameText;
    this.loadScreen = loadScreen;
    this.loadingUserName = loadingUserName;
    this.startButton = startButton;
    this.txtSwipeToChangeAvatar = txtSwipeToChangeAvatar;
    this.userNameContent = userNameContent;
    this.userNameFirstRuleText = userNameFirstRuleText;
    this.userNameLabel = userNameLabel;
    this.userNameRuleTitleText = userNameRuleTitleText;
    this.userNameSecondRuleText = userNameSecondRuleText;
    this.userNameText = userNameText;
  }

  /**
   * The argument may be null. What follows the assignment is left to the implementation.
   */
  public abstract void setViewModel(@Nullable ChooseAvatarViewModel viewModel);

  /**
   * Get the data.
   */
  @Nullable
  public ChooseAvatarViewModel getViewModel() {
    // Returns the last stored model, or null.
    return mViewModel;
  }

  /**
   * Inflates the layout using the default binding component.
   */
  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default component on every call, so a component set later through
    // DataBindingUtil.setDefaultComponent is still used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root with no parent layout
    // parameters, so the caller must attach it.
    return (FragmentChooseAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_avatar, null, false, bindingComponent);
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so only the deprecated overload calls ViewDataBinding
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new views are added to root. With false, root (if given) only
    // provides layout parameters.
    return (FragmentChooseAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_avatar, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static FragmentChooseAvatarBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere, for example by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragmentChooseAvatarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build; the cast then narrows it to this
    // type.
    return (FragmentChooseAvatarBinding)bind(bindingComponent, view, R.layout.fragment_choose_avatar);
  }
}
