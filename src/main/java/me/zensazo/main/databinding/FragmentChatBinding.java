/*
 * Holds typed references to the views of the fragment_chat layout plus the chat view model, so
 * callers reach views through fields rather than lookups. The static inflate and bind methods end
 * in a ViewDataBinding library call keyed by R.layout.fragment_chat, whose result is cast to this
 * type. The convenience overloads first fetch DataBindingUtil's default component, then delegate
 * to the deprecated overloads that take one. Beyond the views, the only state is mViewModel: a
 * subclass's setViewModel writes it and getViewModel reads it back.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zensazo.main.R;
import me.zensazo.main.ux.zensazo.ui.chat.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView airdrop;

  @NonNull
  public final AppCompatImageView arrowRightIcon;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emptyNearbyContacts;

  @NonNull
  public final ConstraintLayout nearbyContacts;

  @NonNull
  public final ConstraintLayout publicForumCTA;

  @NonNull
  public final CardView publicForumCard;

  @NonNull
  public final TextView publicForumSubtext;

  @NonNull
  public final TextView publicForumText;

  @NonNull
  public final RecyclerView rvNearbyContacts;

  @NonNull
  public final TextView tvChats;

  @NonNull
  public final TextView tvNearby;

  /**
   * Written only by a subclass's setViewModel, so it stays null until one is set; that is why
   * getViewModel is nullable.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView airdrop, AppCompatImageView arrowRightIcon, RecyclerView chatRv,
      View divider, ConstraintLayout emptyNearbyContacts, ConstraintLayout nearbyContacts,
      ConstraintLayout publicForumCTA, CardView publicForumCard, TextView publicForumSubtext,
      TextView publicForumText, RecyclerView rvNearbyContacts, TextView tvChats,
      TextView tvNearby) {
    // The base class receives the binding component, the root view and the count of observable
    // fields it must watch. The thirteen views are then stored in parameter order. Three
    // parameters are ConstraintLayout and four are TextView, so a swapped argument still compiles
    // but puts a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.airdrop = airdrop;
    this.arrowRightIcon = arrowRightIcon;
    this.chatRv = chatRv;
    this.divider = divider;
    this.emptyNearbyContacts = emptyNearbyContacts;
    this.nearbyContacts = nearbyContacts;
    this.publicForumCTA = publicForumCTA;
    this.publicForumCard = publicForumCard;
    this.publicForumSubtext = publicForumSubtext;
    this.publicForumText = publicForumText;
    this.rvNearbyContacts = rvNearbyContacts;
    this.tvChats = tvChats;
    this.tvNearby = tvNearby;
  }

  /**
   * Implementations decide what a new model triggers; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Get the data.
   */
  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout using the default binding component.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // parameters from any container, so the caller must add it somewhere.
    return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, bindingComponent);
  }

  /**
   * Inflates the layout into the given parent using the default binding component.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if given,
    // only supplies layout parameters.
    return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // For a fragment_chat view tree that already exists. The layout id tells the library which
    // binding to build before the cast narrows it.
    return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
  }
}
