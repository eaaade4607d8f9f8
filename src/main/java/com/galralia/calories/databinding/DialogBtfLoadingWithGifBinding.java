/*
 * Binds the dialog_btf_loading_with_gif layout, a ConstraintLayout root with one required image
 * descendant. inflate builds the tree and passes its root to bind, which finds that image or
 * throws, then wraps both views in a binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogBtfLoadingWithGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  private DialogBtfLoadingWithGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfLoadingWithGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfLoadingWithGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_btf_loading_with_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfLoadingWithGifBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_gif;
      // The lookup searches the root's descendants; a view with this ID that is not an ImageView
      // throws ClassCastException at this assignment.
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogBtfLoadingWithGifBinding((ConstraintLayout) rootView, ivGif);
    }
    // With a single lookup, the message can only name iv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
