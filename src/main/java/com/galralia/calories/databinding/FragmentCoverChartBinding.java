/*
 * Binds the cover chart layout: a BTFBarChart, three TextViews for the date range and total, and
 * the ConstraintLayout root, which is also exposed as vChartRoot. inflate builds the root and
 * delegates to bind. bind looks up four children in order, reuses the root for vChartRoot, and
 * throws with the first missing name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.btfCharts.BTFBarChart;

public final class FragmentCoverChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the generic findChildViewById, so the view declared under btf_bar_chart must be
   * a BTFBarChart, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final BTFBarChart btfBarChart;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Refers to the same object as rootView, so getRoot and this field both give the root.
   */
  @NonNull
  public final ConstraintLayout vChartRoot;

  private FragmentCoverChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFBarChart btfBarChart, @NonNull TextView tvDateRange, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull ConstraintLayout vChartRoot) {
    this.rootView = rootView;
    this.btfBarChart = btfBarChart;
    this.tvDateRange = tvDateRange;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.vChartRoot = vChartRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; the optional addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the view that was missing.
    missingId: {
      id = R.id.btf_bar_chart;
      BTFBarChart btfBarChart = ViewBindings.findChildViewById(rootView, id);
      if (btfBarChart == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since it is the root itself, so it cannot
      // trigger the missing-id path.
      ConstraintLayout vChartRoot = (ConstraintLayout) rootView;

      return new FragmentCoverChartBinding((ConstraintLayout) rootView, btfBarChart, tvDateRange,
          tvTotal, tvTotalValue, vChartRoot);
    }
    // The resource name of the failing id, used in the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
