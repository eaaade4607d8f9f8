/*
 * Binds the shimmer variant of a ranking filter header whose root is a LinearLayout, holding nine
 * required child views found by id. Both inflate overloads hand the root to bind, which looks each
 * child up in a fixed order. It constructs the holder only when all nine are present and otherwise
 * throws a NullPointerException naming the first id not found. Two of the children are
 * ConstraintLayout helpers, a Barrier and a Guideline, and three are typed only as View.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ShimmerItemRankingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that position other views rather than
   * show content; they still carry ids, so bind requires them like any other child.
   */
  @NonNull
  public final Barrier barrierFabShimmer;

  @NonNull
  public final CardView cvSelectObjectTypeShimmer;

  @NonNull
  public final FloatingActionButton fabSelectCauseShimmer;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView ivMoreOptionsShimmer;

  @NonNull
  public final ImageView ivSharedShimmer;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast; the tv prefix
   * implies no TextView type.
   */
  @NonNull
  public final View tvRankingTypeShimmer;

  @NonNull
  public final View tvTitleShimmer;

  @NonNull
  public final View viewSeparatorShimmer;

  /**
   * Called only from bind, after all nine child references have passed their null checks.
   */
  private ShimmerItemRankingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierFabShimmer, @NonNull CardView cvSelectObjectTypeShimmer,
      @NonNull FloatingActionButton fabSelectCauseShimmer, @NonNull Guideline guidelineCenter,
      @NonNull AppCompatImageView ivMoreOptionsShimmer, @NonNull ImageView ivSharedShimmer,
      @NonNull View tvRankingTypeShimmer, @NonNull View tvTitleShimmer,
      @NonNull View viewSeparatorShimmer) {
    this.rootView = rootView;
    this.barrierFabShimmer = barrierFabShimmer;
    this.cvSelectObjectTypeShimmer = cvSelectObjectTypeShimmer;
    this.fabSelectCauseShimmer = fabSelectCauseShimmer;
    this.guidelineCenter = guidelineCenter;
    this.ivMoreOptionsShimmer = ivMoreOptionsShimmer;
    this.ivSharedShimmer = ivSharedShimmer;
    this.tvRankingTypeShimmer = tvRankingTypeShimmer;
    this.tvTitleShimmer = tvTitleShimmer;
    this.viewSeparatorShimmer = viewSeparatorShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemRankingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_item_ranking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemRankingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null: if barrier_fab_shimmer and
      // cv_select_object_type_shimmer are found but fab_select_cause_shimmer is not, id is left at
      // R.id.fab_select_cause_shimmer.
      id = R.id.barrier_fab_shimmer;
      Barrier barrierFabShimmer = ViewBindings.findChildViewById(rootView, id);
      if (barrierFabShimmer == null) {
        break missingId;
      }

      id = R.id.cv_select_object_type_shimmer;
      CardView cvSelectObjectTypeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectObjectTypeShimmer == null) {
        break missingId;
      }

      id = R.id.fab_select_cause_shimmer;
      FloatingActionButton fabSelectCauseShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectCauseShimmer == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_more_options_shimmer;
      AppCompatImageView ivMoreOptionsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptionsShimmer == null) {
        break missingId;
      }

      id = R.id.iv_shared_shimmer;
      ImageView ivSharedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedShimmer == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type_shimmer;
      // These last three lookups ask only for View, so they check that the id exists, not which
      // widget class it belongs to.
      View tvRankingTypeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTypeShimmer == null) {
        break missingId;
      }

      id = R.id.tv_title_shimmer;
      View tvTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_separator_shimmer;
      View viewSeparatorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorShimmer == null) {
        break missingId;
      }

      // The root is cast at the very end, only after all nine children were found.
      return new ShimmerItemRankingFilterBinding((LinearLayout) rootView, barrierFabShimmer,
          cvSelectObjectTypeShimmer, fabSelectCauseShimmer, guidelineCenter, ivMoreOptionsShimmer,
          ivSharedShimmer, tvRankingTypeShimmer, tvTitleShimmer, viewSeparatorShimmer);
    }
    // Names the first missing child by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
