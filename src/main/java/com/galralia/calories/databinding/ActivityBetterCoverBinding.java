/*
 * Maps the activity_better_cover layout onto six typed view references plus its ConstraintLayout
 * root. The inflate methods inflate that layout and pass the result to bind, which resolves the
 * six ids in declaration order and fails with a NullPointerException naming the first one that is
 * missing. The private constructor only stores what bind found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityBetterCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain container view; this class neither looks up nor manages any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView fCharts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoverageEarned;

  @NonNull
  public final TextView tvCoverageRange;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must follow declaration order: four of them are TextViews, so a swap would compile
   * and silently mislabel the fields.
   */
  private ActivityBetterCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fCharts, @NonNull Toolbar toolbar,
      @NonNull TextView tvCoverageEarned, @NonNull TextView tvCoverageRange,
      @NonNull TextView tvMoneySign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fCharts = fCharts;
    this.toolbar = toolbar;
    this.tvCoverageEarned = tvCoverageEarned;
    this.tvCoverageRange = tvCoverageRange;
    this.tvMoneySign = tvMoneySign;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetterCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetterCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent. Attaching
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_better_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetterCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that came
    // back empty. If only tv_money_sign is absent, the message names it and tv_title is never
    // looked up.
    missingId: {
      id = R.id.f_charts;
      FragmentContainerView fCharts = ViewBindings.findChildViewById(rootView, id);
      if (fCharts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coverage_earned;
      TextView tvCoverageEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageEarned == null) {
        break missingId;
      }

      id = R.id.tv_coverage_range;
      TextView tvCoverageRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageRange == null) {
        break missingId;
      }

      id = R.id.tv_money_sign;
      TextView tvMoneySign = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new ActivityBetterCoverBinding((ConstraintLayout) rootView, fCharts, toolbar,
          tvCoverageEarned, tvCoverageRange, tvMoneySign, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
