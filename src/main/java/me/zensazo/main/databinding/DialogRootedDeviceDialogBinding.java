/*
 * Wraps the dialog_rooted_device_dialog layout as a view binding: a ConstraintLayout root with one
 * ImageView and three TextViews for title, description and warning. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and delegate to bind. bind resolves
 * the four children by id, checking the image first, then description, title and warning. It
 * throws at the first one missing, so a layout lacking several views reports only the earliest in
 * that order.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zensazo.main.R;

public final class DialogRootedDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRooted;

  @NonNull
  public final TextView tvRootedDescription;

  @NonNull
  public final TextView tvRootedTitle;

  @NonNull
  public final TextView tvRootedWarning;

  private DialogRootedDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRooted, @NonNull TextView tvRootedDescription,
      @NonNull TextView tvRootedTitle, @NonNull TextView tvRootedWarning) {
    this.rootView = rootView;
    this.ivRooted = ivRooted;
    this.tvRootedDescription = tvRootedDescription;
    this.tvRootedTitle = tvRootedTitle;
    this.tvRootedWarning = tvRootedWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRootedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRootedDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still applying the parent's layout params; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_rooted_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRootedDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.iv_rooted;
      ImageView ivRooted = ViewBindings.findChildViewById(rootView, id);
      if (ivRooted == null) {
        break missingId;
      }

      id = R.id.tv_rooted_description;
      TextView tvRootedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRootedDescription == null) {
        break missingId;
      }

      id = R.id.tv_rooted_title;
      TextView tvRootedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRootedTitle == null) {
        break missingId;
      }

      id = R.id.tv_rooted_warning;
      TextView tvRootedWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRootedWarning == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root cast throws ClassCastException if the
      // layout's top view is some other type.
      return new DialogRootedDeviceDialogBinding((ConstraintLayout) rootView, ivRooted,
          tvRootedDescription, tvRootedTitle, tvRootedWarning);
    }
    // The resource name in package:type/entry form makes the exception message point to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
