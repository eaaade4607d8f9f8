/*
 * Binds the R.layout.shimmer_header_cause_detail tree, keeping its ConstraintLayout root plus a
 * LinearLayout and a TextView found under it. The two inflate overloads feed bind, and bind is the
 * only caller of the private constructor, so every instance carries both views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerHeaderCauseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final TextView tvTitle;

  private ShimmerHeaderCauseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPeople, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPeople = llPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderCauseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHeaderCauseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the add is left to the next step, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_header_cause_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderCauseDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_people;
      // Lookups run ll_people first, then tv_title, so when both are absent the exception reports
      // ll_people.
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both views are found, so a missing view is reported before a
      // root of the wrong class.
      return new ShimmerHeaderCauseDetailBinding((ConstraintLayout) rootView, llPeople, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
