/*
 * Gives typed access to the public forum welcome row: the title TextView as a field, plus factory
 * methods that either inflate the layout or wrap a view already inflated from it. The short
 * factories fill in DataBindingUtil's default component and pass to the ones that take a
 * component. Those hand the layout id to ViewDataBinding, which builds the concrete binding.
 */
package me.zensazo.messagekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zensazo.messagekit.R;

/**
 * Binding for R.layout.public_forum_welcome: the welcome row at the top of the public forum. It declares no variables.
 */
public abstract class PublicForumWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtForumTitle;

  /**
   * Subclasses pass the views they found; the field count is the number of observed fields.
   */
  public PublicForumWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtForumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtForumTitle = txtForumTitle;
  }

  @NonNull
  public static PublicForumWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublicForumWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicForumWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicForumWelcomeBinding>inflateInternal(inflater, R.layout.public_forum_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublicForumWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is unattached and has no parent layout parameters.
    return ViewDataBinding.<PublicForumWelcomeBinding>inflateInternal(inflater, R.layout.public_forum_welcome, null, false, component);
  }

  public static PublicForumWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicForumWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that the library returns for this layout id.
    return (PublicForumWelcomeBinding)bind(component, view, R.layout.public_forum_welcome);
  }
}
