/*
 * Declares the typed handle for the fragment_profile layout: one final field per view that carries
 * an id, plus the ProfileViewModel variable. The static inflate and bind methods all hand
 * R.layout.fragment_profile to ViewDataBinding, which creates the binding for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take a component. Subclasses fill the view fields through the constructor and supply
 * setViewModel.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final CardView avatar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout bannerCTA;

  @NonNull
  public final CardView zensazoBanner;

  @NonNull
  public final AppCompatImageView zensazoBannerImage;

  @NonNull
  public final AppCompatButton btnRemoveAds;

  @NonNull
  public final TextView cardBody;

  @NonNull
  public final TextView cardCTA;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView helpArrow;

  @NonNull
  public final ConstraintLayout helpCTA;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final AppCompatImageView moreArrow;

  @NonNull
  public final ConstraintLayout myProfileCTA;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final AppCompatImageView settingsArrow;

  @NonNull
  public final ConstraintLayout settingsCTA;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final CardView userInformationCard;

  @NonNull
  public final TextView userName;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The views arrive already found and cast, and must be passed in exactly this parameter order.
   * Many parameters share a type (nine TextViews, seven AppCompatImageViews), so a swap would
   * compile and wire the wrong view to a field.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, CardView avatar, ImageView avatarImage,
      ConstraintLayout bannerCTA, CardView zensazoBanner, AppCompatImageView zensazoBannerImage,
      AppCompatButton btnRemoveAds, TextView cardBody, TextView cardCTA, TextView cardTitle,
      ConstraintLayout content, AppCompatImageView helpArrow, ConstraintLayout helpCTA,
      AppCompatImageView helpIcon, TextView helpText, AppCompatImageView moreArrow,
      ConstraintLayout myProfileCTA, TextView senderName, AppCompatImageView settingsArrow,
      ConstraintLayout settingsCTA, AppCompatImageView settingsIcon, TextView settingsText,
      TextView textView11, AppBarLayout toolbar, CardView userInformationCard, TextView userName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.avatar = avatar;
    this.avatarImage = avatarImage;
    this.bannerCTA = bannerCTA;
    this.zensazoBanner = zensazoBanner;
    this.zensazoBannerImage = zensazoBannerImage;
    this.btnRemoveAds = btnRemoveAds;
    this.cardBody = cardBody;
    this.cardCTA = cardCTA;
    this.cardTitle = cardTitle;
    this.content = content;
    this.helpArrow = helpArrow;
    this.helpCTA = helpCTA;
    this.helpIcon = helpIcon;
    this.helpText = helpText;
    this.moreArrow = moreArrow;
    this.myProfileCTA = myProfileCTA;
    this.senderName = senderName;
    this.settingsArrow = settingsArrow;
    this.settingsCTA = settingsCTA;
    this.settingsIcon = settingsIcon;
    this.settingsText = settingsText;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.userInformationCard = userInformationCard;
    this.userName = userName;
  }

  /**
   * FragmentProfileBindingImpl stores the value in mViewModel, marks its dirty bit and requests a
   * rebind. Null is accepted and makes clicks do nothing.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. As with LayoutInflater, root may be null, and the view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Use for a view already inflated from fragment_profile, for example one handed to a fragment,
   * instead of inflating it again.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
