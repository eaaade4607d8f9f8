/*
 * Binds the layout_bettercoins_and_coverage layout: a ConstraintLayout root with an included
 * layout, a RecyclerView and a ShimmerFrameLayout. bind finds the include by id and wraps it in a
 * ComponentHomeEmptyBinding. It reuses the root itself as llContentUserDataAndBlueCards, then
 * finds the list and the shimmer container. It throws for the first id it cannot find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutBettercoinsAndCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included view rather than the view itself, so the include's
   * children are reached through this object.
   */
  @NonNull
  public final ComponentHomeEmptyBinding includeBlueCardEmpty;

  /**
   * Refers to the same ConstraintLayout object that rootView and getRoot return.
   */
  @NonNull
  public final ConstraintLayout llContentUserDataAndBlueCards;

  @NonNull
  public final RecyclerView rvBettercoinsToday;

  @NonNull
  public final ShimmerFrameLayout shimmerCoverageBettercoins;

  private LayoutBettercoinsAndCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentHomeEmptyBinding includeBlueCardEmpty,
      @NonNull ConstraintLayout llContentUserDataAndBlueCards,
      @NonNull RecyclerView rvBettercoinsToday,
      @NonNull ShimmerFrameLayout shimmerCoverageBettercoins) {
    this.rootView = rootView;
    this.includeBlueCardEmpty = includeBlueCardEmpty;
    this.llContentUserDataAndBlueCards = llContentUserDataAndBlueCards;
    this.rvBettercoinsToday = rvBettercoinsToday;
    this.shimmerCoverageBettercoins = shimmerCoverageBettercoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBettercoinsAndCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBettercoinsAndCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bettercoins_and_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBettercoinsAndCoverageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_blue_card_empty;
      // The include is looked up as a plain View because only its wrapping binding is kept. That
      // binding is built right after the null check, before rv_bettercoins_today and
      // shimmer_coverage_bettercoins are searched.
      View includeBlueCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeBlueCardEmpty == null) {
        break missingId;
      }
      ComponentHomeEmptyBinding binding_includeBlueCardEmpty = ComponentHomeEmptyBinding.bind(includeBlueCardEmpty);

      // This field is filled with the root itself, so it needs no lookup and can never cause the
      // missing-id exception. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout llContentUserDataAndBlueCards = (ConstraintLayout) rootView;

      id = R.id.rv_bettercoins_today;
      RecyclerView rvBettercoinsToday = ViewBindings.findChildViewById(rootView, id);
      if (rvBettercoinsToday == null) {
        break missingId;
      }

      id = R.id.shimmer_coverage_bettercoins;
      ShimmerFrameLayout shimmerCoverageBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCoverageBettercoins == null) {
        break missingId;
      }

      return new LayoutBettercoinsAndCoverageBinding((ConstraintLayout) rootView,
          binding_includeBlueCardEmpty, llContentUserDataAndBlueCards, rvBettercoinsToday,
          shimmerCoverageBettercoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
