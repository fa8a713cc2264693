/*
 * Holds references to the forum layout's views, namely the toolbar, message list, text input, and
 * the back, clear and send controls, plus the bindable ForumViewModel. setViewModel is left
 * abstract for the subclass. The static inflate and bind helpers all resolve to
 * R.layout.fragment_forum, using DataBindingUtil.getDefaultComponent() wherever the caller gives
 * no component.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.forum.ForumViewModel;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ConstraintLayout clearButtonContainer;

  @NonNull
  public final ConstraintLayout messageBox;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final ConstraintLayout sendContainer;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final AppCompatImageView sentCTA;

  @NonNull
  public final AppBarLayout toolbar;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected ForumViewModel mViewModel;

  /**
   * Views arrive in the order the subclass's bindings array supplies them. Several parameters
   * share the ConstraintLayout and AppCompatImageView types, so a change in this order would still
   * compile but would assign the wrong view to a field.
   */
  public FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer,
      AppCompatImageView clearButton, ConstraintLayout clearButtonContainer,
      ConstraintLayout messageBox, EditText messageEditText, RecyclerView messageRv,
      ConstraintLayout sendContainer, TextView senderName, AppCompatImageView sentCTA,
      AppBarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.clearButton = clearButton;
    this.clearButtonContainer = clearButtonContainer;
    this.messageBox = messageBox;
    this.messageEditText = messageEditText;
    this.messageRv = messageRv;
    this.sendContainer = sendContainer;
    this.senderName = senderName;
    this.sentCTA = sentCTA;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ForumViewModel viewModel);

  @Nullable
  public ForumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_forum, because the result is
    // cast to FragmentForumBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}
