/*
 * Binds the banner_coverage_today layout, a ConstraintLayout root with a floating action button,
 * an image and two text views. The no-parent inflate delegates to the three-argument form, which
 * inflates and then calls bind. bind can also be used directly on a tree built elsewhere. The
 * result exposes each child as a typed final field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BannerCoverageTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabShowCoverageCard;

  @NonNull
  public final AppCompatImageView ivCoverage;

  @NonNull
  public final TextView tvTitleCardCoverage;

  @NonNull
  public final TextView tvTotalCoverage;

  private BannerCoverageTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabShowCoverageCard, @NonNull AppCompatImageView ivCoverage,
      @NonNull TextView tvTitleCardCoverage, @NonNull TextView tvTotalCoverage) {
    this.rootView = rootView;
    this.fabShowCoverageCard = fabShowCoverageCard;
    this.ivCoverage = ivCoverage;
    this.tvTitleCardCoverage = tvTitleCardCoverage;
    this.tvTotalCoverage = tvTotalCoverage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCoverageTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the inflater derives no layout
    // params from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCoverageTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_coverage_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCoverageTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves it pointing at the missing view.
      // The floating action button is checked first, so when several views are absent only this
      // earlier one is reported.
      id = R.id.fab_show_coverage_card;
      FloatingActionButton fabShowCoverageCard = ViewBindings.findChildViewById(rootView, id);
      if (fabShowCoverageCard == null) {
        break missingId;
      }

      id = R.id.iv_coverage;
      AppCompatImageView ivCoverage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverage == null) {
        break missingId;
      }

      id = R.id.tv_title_card_coverage;
      TextView tvTitleCardCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCardCoverage == null) {
        break missingId;
      }

      id = R.id.tv_total_coverage;
      TextView tvTotalCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoverage == null) {
        break missingId;
      }

      return new BannerCoverageTodayBinding((ConstraintLayout) rootView, fabShowCoverageCard,
          ivCoverage, tvTitleCardCoverage, tvTotalCoverage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and the NullPointerException signals that the inflated layout lacks
    // a view this class requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
