/*
 * Gives typed access to the secure message warning row: textView3 as a field, plus factories that
 * inflate the layout or wrap an existing view inflated from it. The short factories add
 * DataBindingUtil's default component and call the variants that take a component. Those give the
 * layout id to ViewDataBinding, which builds the concrete binding.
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
 * Binding for R.layout.secure_message_warning: the warning row that messages are end-to-end encrypted. It declares no variables.
 */
public abstract class SecureMessageWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  /**
   * The field count is the number of observed fields; subclasses pass the text view they mapped.
   */
  public SecureMessageWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  @NonNull
  public static SecureMessageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecureMessageWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureMessageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecureMessageWarningBinding>inflateInternal(inflater, R.layout.secure_message_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecureMessageWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<SecureMessageWarningBinding>inflateInternal(inflater, R.layout.secure_message_warning, null, false, component);
  }

  public static SecureMessageWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecureMessageWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the library returns for this layout id to this type.
    return (SecureMessageWarningBinding)bind(component, view, R.layout.secure_message_warning);
  }
}
