/*
 * Holds typed references to the thirteen views of the fragment_delete_account layout and the
 * delete-account view model. Instances come from inflate, for a new view tree, or bind, for one
 * already inflated. The convenience overloads fetch DataBindingUtil's default component and
 * forward to deprecated overloads, which call the ViewDataBinding library with
 * R.layout.fragment_delete_account and cast the result. mViewModel is written by a subclass's
 * setViewModel and read through getViewModel.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;
import me.zensazo.main.ux.help.ui.deleteaccount.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ConstraintLayout deleteAccountButtonContainer;

  @NonNull
  public final CardView deleteAccountCV;

  @NonNull
  public final TextView deleteAccountDescription;

  @NonNull
  public final ConstraintLayout deleteAccountImageContainer;

  @NonNull
  public final TextView deleteAccountTitleTxt;

  @NonNull
  public final TextView deleteMyAccountButtonText;

  /**
   * divider3 and divider4 are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView7;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backButtonContainer, ConstraintLayout deleteAccountButtonContainer,
      CardView deleteAccountCV, TextView deleteAccountDescription,
      ConstraintLayout deleteAccountImageContainer, TextView deleteAccountTitleTxt,
      TextView deleteMyAccountButtonText, View divider3, View divider4, ImageView imageView2,
      ImageView imageView5, ImageView imageView6, TextView textView7) {
    // Views are stored in parameter order. Three parameters are ConstraintLayout, four are
    // TextView and three are ImageView, so a swapped argument compiles but lands in the wrong
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.deleteAccountButtonContainer = deleteAccountButtonContainer;
    this.deleteAccountCV = deleteAccountCV;
    this.deleteAccountDescription = deleteAccountDescription;
    this.deleteAccountImageContainer = deleteAccountImageContainer;
    this.deleteAccountTitleTxt = deleteAccountTitleTxt;
    this.deleteMyAccountButtonText = deleteMyAccountButtonText;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView7 = textView7;
  }

  /**
   * Left to a subclass, which decides whether setting a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  /**
   * Get the data.
   */
  @Nullable
  public DeleteAccountViewModel getViewModel() {
    // Returns whatever was last stored, possibly null.
    return mViewModel;
  }

  /**
   * Inflates the layout using the default binding component.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil.setDefaultComponent is still picked up.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the caller gets a detached root and must add it to a
    // container.
    return (FragmentDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, null, false, bindingComponent);
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters.
    return (FragmentDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // For views already inflated from fragment_delete_account; the default component is looked up
    // on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build before the cast narrows it to this
    // type.
    return (FragmentDeleteAccountBinding)bind(bindingComponent, view, R.layout.fragment_delete_account);
  }
}
