/*
 * Binds shimmer_body_cause_detail, a ConstraintLayout root with two guidelines and twelve plain
 * Views with ids view_1 through view_12, all exposed as final fields. Both inflate overloads end
 * in bind, which looks up all fourteen children in a fixed order and builds the binding only when
 * none is missing. The fields, the constructor parameters and the lookups follow the names sorted
 * as text, not by number, and that order decides which id a failure reports.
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

public final class ShimmerBodyCauseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline75Shimmer;

  @NonNull
  public final Guideline guidelineMiddleShimmer;

  /**
   * Typed as plain View, so callers get only View methods and need a cast for anything more
   * specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters run in text order (view1, view10, view11, view12, view2 and on), so arguments must
   * match by position; swapping two Views would compile and silently bind the wrong view.
   */
  private ShimmerBodyCauseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline75Shimmer, @NonNull Guideline guidelineMiddleShimmer,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view12,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.guideline75Shimmer = guideline75Shimmer;
    this.guidelineMiddleShimmer = guidelineMiddleShimmer;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBodyCauseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBodyCauseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_body_cause_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast throws ClassCastException after all fourteen
   * lookups succeed.
   */
  @NonNull
  public static ShimmerBodyCauseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two guidelines are checked first, so a missing guideline is reported even when Views
      // are missing too.
      id = R.id.guideline_75_shimmer;
      Guideline guideline75Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (guideline75Shimmer == null) {
        break missingId;
      }

      id = R.id.guideline_middle_shimmer;
      Guideline guidelineMiddleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleShimmer == null) {
        break missingId;
      }

      // The View lookups run view_1, view_10, view_11, view_12, then view_2 to view_9; if view_2
      // and view_10 are both missing, the break comes at view_10, so the message names view_10
      // even though view_2 has the lower number.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so no field of the binding is
      // null.
      return new ShimmerBodyCauseDetailBinding((ConstraintLayout) rootView, guideline75Shimmer,
          guidelineMiddleShimmer, view1, view10, view11, view12, view2, view3, view4, view5, view6,
          view7, view8, view9);
    }
    // id still holds the first lookup that returned null, because every id assignment comes before
    // its own check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing id is reported; any others stay unreported until it is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
