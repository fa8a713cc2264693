/*
 * Base class that holds the terms and privacy screen's nine views as public fields: the back
 * button and its container, the title, a progress bar, a web view and a Markdown view, and a
 * no-connection panel with its text and retry button. Static inflate overloads load
 * R.layout.fragment_zensazo_web_view through inflateInternal, and bind wraps a view that is
 * already inflated. Overloads that take no component use DataBindingUtil's default component.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mukesh.MarkdownView;

import me.zensazo.main.R;

/**
 * Data-binding base for the terms and privacy screen, which binds no variables, only views.
 */
public abstract class FragmentZensazoWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final TextView noInternetConnectionText;

  @NonNull
  public final ConstraintLayout noInternetContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final TextView webViewTitle;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentZensazoWebViewBindingImpl passes 0.
   */
  public FragmentZensazoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout backButtonContainer, MarkdownView markdownView,
      TextView noInternetConnectionText, ConstraintLayout noInternetContainer, ProgressBar progressBar,
      MaterialButton tryAgainButton, TextView webViewTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonContainer = backButtonContainer;
    this.markdownView = markdownView;
    this.noInternetConnectionText = noInternetConnectionText;
    this.noInternetContainer = noInternetContainer;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
    this.webViewTitle = webViewTitle;
    this.webview = webview;
  }

  @NonNull
  public static FragmentZensazoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZensazoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZensazoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentZensazoWebViewBinding>inflateInternal(inflater, R.layout.fragment_zensazo_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZensazoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a view that is not attached to any parent.
    return ViewDataBinding.<FragmentZensazoWebViewBinding>inflateInternal(inflater, R.layout.fragment_zensazo_web_view, null, false, component);
  }

  public static FragmentZensazoWebViewBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating it again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZensazoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_zensazo_web_view layout; the result is cast to this
    // type.
    return (FragmentZensazoWebViewBinding)bind(component, view, R.layout.fragment_zensazo_web_view);
  }
}
