/*
 * Binds shimmer_better_benefits_display, giving typed access to two guidelines under a
 * ConstraintLayout root. inflate delegates to bind, which looks up gl_vertical_33 and then
 * gl_vertical_66 and constructs the binding only when both exist.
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

public final class ShimmerBetterBenefitsDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical33;

  @NonNull
  public final Guideline glVertical66;

  private ShimmerBetterBenefitsDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical33, @NonNull Guideline glVertical66) {
    this.rootView = rootView;
    this.glVertical33 = glVertical33;
    this.glVertical66 = glVertical66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBetterBenefitsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBetterBenefitsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated view for bind; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_better_benefits_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBetterBenefitsDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both guidelines are missing, the break comes at
      // this first check, so the message names gl_vertical_33 and gl_vertical_66 is never
      // searched.
      id = R.id.gl_vertical_33;
      Guideline glVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical33 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_66;
      Guideline glVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical66 == null) {
        break missingId;
      }

      return new ShimmerBetterBenefitsDisplayBinding((ConstraintLayout) rootView, glVertical33,
          glVertical66);
    }
    // Reached only through a break, with id holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
