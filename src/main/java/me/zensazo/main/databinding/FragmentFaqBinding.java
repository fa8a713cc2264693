/*
 * Declares the FAQ layout's view fields and a bindable FaqViewModel slot, and leaves setViewModel
 * to the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_faq. Where the caller passes no
 * component, DataBindingUtil.getDefaultComponent() fills it in.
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
import androidx.recyclerview.widget.RecyclerView;

import me.zensazo.main.R;
import me.zensazo.main.ux.help.ui.faq.FaqViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ConstraintLayout zensazoContainer;

  @NonNull
  public final AppCompatImageView zensazoImage;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final TextView welcomeToZensazo;

  @NonNull
  public final TextView welcomeToZensazoBody;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it back. It stays null
   * until a model is set.
   */
  @Bindable
  protected FaqViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already resolved from the inflated hierarchy.
   */
  public FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      ConstraintLayout zensazoContainer, AppCompatImageView zensazoImage,
      RecyclerView questionsRv, TextView welcomeToZensazo, TextView welcomeToZensazoBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.zensazoContainer = zensazoContainer;
    this.zensazoImage = zensazoImage;
    this.questionsRv = questionsRv;
    this.welcomeToZensazo = welcomeToZensazo;
    this.welcomeToZensazoBody = welcomeToZensazoBody;
  }

  public abstract void setViewModel(@Nullable FaqViewModel viewModel);

  @Nullable
  public FaqViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from R.layout.fragment_faq.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
