/*
 * Holds typed references to twenty-two views of the fragment_settings layout and the
 * SettingsFragmentViewModel bound to them. The views include switches for chat sound, vibration,
 * notifications, reading confirmations and fingerprint, a language spinner and a blocked-contacts
 * list. The constructor only stores the views it is given; a concrete subclass must find and cast
 * them and implement setViewModel. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.fragment_settings to the library's inflateInternal or bind.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zensazo.main.R;
import me.zensazo.main.ux.settings.SettingsFragmentViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final SwitchCompat chatSoundSwitch;

  @NonNull
  public final TextView chatSoundText;

  @NonNull
  public final SwitchCompat chatVibrationSwitch;

  @NonNull
  public final TextView chatVibrationText;

  @NonNull
  public final ConstraintLayout containerBlockedContacts;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final SwitchCompat readingConfirmationSwitch;

  @NonNull
  public final TextView readingConfirmationText;

  @NonNull
  public final RecyclerView rvBlockedContacts;

  @NonNull
  public final TextView settingsNotificationText;

  @NonNull
  public final TextView txtBiometrics;

  @NonNull
  public final TextView txtBlockedContacts;

  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * Views are taken in alphabetical name order, and many share a type (five SwitchCompat, five
   * ImageView, seven TextView), so two views swapped in the call would still compile but bind the
   * wrong widgets.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      SwitchCompat chatSoundSwitch, TextView chatSoundText, SwitchCompat chatVibrationSwitch,
      TextView chatVibrationText, ConstraintLayout containerBlockedContacts,
      SwitchCompat fingerprintSwitch, ImageView imgFingerprint, ImageView imgNotifications,
      ImageView imgSound, ImageView imgTranslate, ImageView imgVibrate, Spinner languageSpinner,
      TextView languageText, SwitchCompat notificationSwitch, SwitchCompat readingConfirmationSwitch,
      TextView readingConfirmationText, RecyclerView rvBlockedContacts,
      TextView settingsNotificationText, TextView txtBiometrics, TextView txtBlockedContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.chatSoundSwitch = chatSoundSwitch;
    this.chatSoundText = chatSoundText;
    this.chatVibrationSwitch = chatVibrationSwitch;
    this.chatVibrationText = chatVibrationText;
    this.containerBlockedContacts = containerBlockedContacts;
    this.fingerprintSwitch = fingerprintSwitch;
    this.imgFingerprint = imgFingerprint;
    this.imgNotifications = imgNotifications;
    this.imgSound = imgSound;
    this.imgTranslate = imgTranslate;
    this.imgVibrate = imgVibrate;
    this.languageSpinner = languageSpinner;
    this.languageText = languageText;
    this.notificationSwitch = notificationSwitch;
    this.readingConfirmationSwitch = readingConfirmationSwitch;
    this.readingConfirmationText = readingConfirmationText;
    this.rvBlockedContacts = rvBlockedContacts;
    this.settingsNotificationText = settingsNotificationText;
    this.txtBiometrics = txtBiometrics;
    this.txtBlockedContacts = txtBlockedContacts;
  }

  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false leaves it detached and uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-based layout
   * parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated fragment_settings layout; the returned binding
   * refers to that view's children.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * The result of the superclass bind for this layout id is cast to this type.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
