/*
 * Wraps the zensazo_loader layout, whose ConstraintLayout root holds a single LottieAnimationView.
 * inflate inflates without attaching, adds the root to the parent when asked, and hands it to
 * bind. bind finds the animation view by id and throws naming that id when it is absent.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.zensazo.main.R;

/**
 * View binding for zensazo_loader with no data variables; the root must be a ConstraintLayout.
 */
public final class ZensazoLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedLoader;

  private ZensazoLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedLoader) {
    this.rootView = rootView;
    this.animatedLoader = animatedLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZensazoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZensazoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater apply the parent's layout params without attaching; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.zensazo_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZensazoLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, it names the missing view for the
    // exception.
    missingId: {
      id = R.id.animatedLoader;
      LottieAnimationView animatedLoader = ViewBindings.findChildViewById(rootView, id);
      if (animatedLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ZensazoLoaderBinding((ConstraintLayout) rootView, animatedLoader);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
