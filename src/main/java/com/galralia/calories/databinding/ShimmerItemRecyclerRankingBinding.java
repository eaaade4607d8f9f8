/*
 * Binds the shimmer_item_recycler_ranking layout, whose root must be a LinearLayout, and exposes
 * only that root through getRoot. Inflation, optional attachment and binding run in that order
 * through the three-argument inflate, and bind does no child lookups.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

/**
 * Clase de enlace para la vista shimmer_item_recycler_ranking.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_item_recycler_ranking
 */
public final class ShimmerItemRecyclerRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerItemRecyclerRankingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemRecyclerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemRecyclerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.shimmer_item_recycler_ranking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemRecyclerRankingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ShimmerItemRecyclerRankingBinding((LinearLayout) rootView);
  }
}
