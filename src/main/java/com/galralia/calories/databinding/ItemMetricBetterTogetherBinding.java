/*
 * Binds the item_metric_better_together layout, whose ConstraintLayout root is also exposed as
 * clRow and contains two AppCompatImageViews, a RelativeLayout and a TextView. Both inflate
 * overloads end in bind, which resolves the four children by id and throws if one of them is
 * absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMetricBetterTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final AppCompatImageView ivCheckSelected;

  @NonNull
  public final AppCompatImageView ivMetric;

  @NonNull
  public final RelativeLayout rlContentImageMetric;

  @NonNull
  public final TextView tvMetric;

  private ItemMetricBetterTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRow, @NonNull AppCompatImageView ivCheckSelected,
      @NonNull AppCompatImageView ivMetric, @NonNull RelativeLayout rlContentImageMetric,
      @NonNull TextView tvMetric) {
    this.rootView = rootView;
    this.clRow = clRow;
    this.ivCheckSelected = ivCheckSelected;
    this.ivMetric = ivMetric;
    this.rlContentImageMetric = rlContentImageMetric;
    this.tvMetric = tvMetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetricBetterTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetricBetterTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the view is left to the check below, so a
    // null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.item_metric_better_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetricBetterTogetherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // No lookup happens here: the root is cast directly, so a root of another type fails with
      // ClassCastException before any child is checked. id is still unassigned at this point,
      // which is fine because it is read only after a break, and each break follows an assignment.
      ConstraintLayout clRow = (ConstraintLayout) rootView;

      id = R.id.iv_check_selected;
      AppCompatImageView ivCheckSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSelected == null) {
        break missingId;
      }

      id = R.id.iv_metric;
      AppCompatImageView ivMetric = ViewBindings.findChildViewById(rootView, id);
      if (ivMetric == null) {
        break missingId;
      }

      // The image views are looked up under the whole root, not under this RelativeLayout, so
      // their nesting does not change whether they are found.
      id = R.id.rl_content_image_metric;
      RelativeLayout rlContentImageMetric = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImageMetric == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      return new ItemMetricBetterTogetherBinding((ConstraintLayout) rootView, clRow,
          ivCheckSelected, ivMetric, rlContentImageMetric, tvMetric);
    }
    // Converts the failed id, e.g. the one for iv_metric, into a package:id/iv_metric name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
