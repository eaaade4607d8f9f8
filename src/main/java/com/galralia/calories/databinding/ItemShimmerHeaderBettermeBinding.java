/*
 * Binds item_shimmer_header_betterme, a ConstraintLayout root with one nested ConstraintLayout and
 * two Guideline children. inflate builds the layout and passes its root to bind, which finds the
 * three children in order and builds the holder only when all exist, otherwise throwing with the
 * first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemShimmerHeaderBettermeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * Guideline is a ConstraintLayout helper view; it anchors constraints for other children and
   * draws nothing itself.
   */
  @NonNull
  public final Guideline glShimmerHorizontal;

  @NonNull
  public final Guideline glShimmerVertical;

  private ItemShimmerHeaderBettermeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull Guideline glShimmerHorizontal,
      @NonNull Guideline glShimmerVertical) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.glShimmerHorizontal = glShimmerHorizontal;
    this.glShimmerVertical = glShimmerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerHeaderBettermeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerHeaderBettermeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns this layout's root; adding it to
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shimmer_header_betterme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerHeaderBettermeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go cl_image, then the horizontal guideline, then the vertical one; the first absent
    // one is the one reported.
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.gl_shimmer_horizontal;
      // Assigning to Guideline checks the found view's type, so a different widget under this id
      // throws ClassCastException.
      Guideline glShimmerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glShimmerHorizontal == null) {
        break missingId;
      }

      id = R.id.gl_shimmer_vertical;
      Guideline glShimmerVertical = ViewBindings.findChildViewById(rootView, id);
      if (glShimmerVertical == null) {
        break missingId;
      }

      return new ItemShimmerHeaderBettermeBinding((ConstraintLayout) rootView, clImage,
          glShimmerHorizontal, glShimmerVertical);
    }
    // Converts the failed id into its resource name so the exception text names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
