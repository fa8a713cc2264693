/*
 * View-binding holder for fragment_on_boarding_item, a ConstraintLayout holding two images and
 * title and subtitle text views. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id and either returns a holder over the found views
 * or throws, naming the first missing id. It keeps no dirty state and needs no rebind, unlike the
 * data-binding classes beside it.
 */
package me.zensazo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import me.zensazo.main.R;

public final class FragmentOnBoardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView zensazoLogo;

  @NonNull
  public final AppCompatImageView onBoardingImage;

  @NonNull
  public final MaterialTextView subTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  private FragmentOnBoardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView zensazoLogo, @NonNull AppCompatImageView onBoardingImage,
      @NonNull MaterialTextView subTitleTextView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.zensazoLogo = zensazoLogo;
    this.onBoardingImage = onBoardingImage;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the view bind received, which is the inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so root stays the item's
    // own view rather than parent. attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a miss, the break leaves id naming the view
    // not found. Checks run logo, image, subtitle, title, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.zensazoLogo;
      AppCompatImageView zensazoLogo = ViewBindings.findChildViewById(rootView, id);
      if (zensazoLogo == null) {
        break missingId;
      }

      id = R.id.onBoardingImage;
      AppCompatImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      MaterialTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentOnBoardingItemBinding((ConstraintLayout) rootView, zensazoLogo,
          onBoardingImage, subTitleTextView, titleTextView);
    }
    // getResourceName gives the full package:type/name form. For example, a missing title yields a
    // message ending in ":id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
