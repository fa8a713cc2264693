/*
 * Wraps the dialog_fingerprint layout as a view binding that holds its ConstraintLayout root, a
 * logo ImageView and a title TextView. inflate inflates without attaching, adds the root to the
 * parent itself when asked, then passes the result to bind. bind looks up each required child by
 * id and builds the binding only if both are found; otherwise it throws, naming the missing id.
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

public final class DialogFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoBr;

  @NonNull
  public final TextView tvTitleFingerprint;

  private DialogFingerprintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogoBr,
      @NonNull TextView tvTitleFingerprint) {
    this.rootView = rootView;
    this.ivLogoBr = ivLogoBr;
    this.tvTitleFingerprint = tvTitleFingerprint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params without attaching the view;
    // attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.dialog_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerprintBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_logo_br;
      ImageView ivLogoBr = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBr == null) {
        break missingId;
      }

      id = R.id.tv_title_fingerprint;
      TextView tvTitleFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFingerprint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogFingerprintBinding((ConstraintLayout) rootView, ivLogoBr,
          tvTitleFingerprint);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
