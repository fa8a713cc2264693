/*
 * Declares the typed handle for the faq_item layout: five final views covering a header with
 * question text and icon and a content area with answer text, plus a bindable FrequentQuestionItem
 * slot. Subclasses store the item through the abstract setListItemViewModel, and
 * getListItemViewModel reads it back. The static inflate and bind methods route through
 * ViewDataBinding for R.layout.faq_item; overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import me.zensazo.main.ui.viewItem.FrequentQuestionItem;

public abstract class FaqItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView questionIcon;

  @NonNull
  public final TextView questionText;

  /**
   * Only read in this class; writing it is left to subclasses through the abstract setter.
   */
  @Bindable
  protected FrequentQuestionItem mListItemViewModel;

  /**
   * The views are stored exactly as passed, with no null checks; the caller supplies them from the
   * inflated layout.
   */
  public FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, ConstraintLayout content, ConstraintLayout header,
      AppCompatImageView questionIcon, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.content = content;
    this.header = header;
    this.questionIcon = questionIcon;
    this.questionText = questionText;
  }

  public abstract void setListItemViewModel(@Nullable FrequentQuestionItem listItemViewModel);

  @Nullable
  public FrequentQuestionItem getListItemViewModel() {
    return mListItemViewModel;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated view is returned unattached, and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params and stays detached.
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, null, false, component);
  }

  public static FaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding that belongs to
    // R.layout.faq_item.
    return (FaqItemBinding)bind(component, view, R.layout.faq_item);
  }
}
