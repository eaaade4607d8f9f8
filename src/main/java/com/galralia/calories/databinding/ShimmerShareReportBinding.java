/*
 * Binds shimmer_share_report, exposing its ConstraintLayout root and eight required descendants:
 * two Guidelines, three LinearLayoutCompat containers and three plain Views. inflate creates the
 * tree and passes its root to bind. bind searches the ids one by one in field order and returns a
 * binding only if all eight exist. The first absent id stops the search and is reported by
 * resource name in a NullPointerException, so the layout's ids and these lookups must stay in
 * step.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * Clase de enlace para la vista shimmer_share_report.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_share_report
 */
public final class ShimmerShareReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical60;

  @NonNull
  public final Guideline glVertical80;

  @NonNull
  public final LinearLayoutCompat llMetric1;

  @NonNull
  public final LinearLayoutCompat llMetric2;

  @NonNull
  public final LinearLayoutCompat llMetric3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ShimmerShareReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical60, @NonNull Guideline glVertical80,
      @NonNull LinearLayoutCompat llMetric1, @NonNull LinearLayoutCompat llMetric2,
      @NonNull LinearLayoutCompat llMetric3, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.glVertical60 = glVertical60;
    this.glVertical80 = glVertical80;
    this.llMetric1 = llMetric1;
    this.llMetric2 = llMetric2;
    this.llMetric3 = llMetric3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, since attachToRoot is false.
    View root = inflater.inflate(R.layout.shimmer_share_report, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerShareReportBinding bind(@NonNull View rootView) {
    // Se conserva el id de la primera vista que falte para el mensaje de error.
    int id;
    // Each lookup writes id first, so a break leaves the failing id behind. The order of checks
    // decides which view is reported: if ll_metric_1 and view_3 are both absent, only ll_metric_1
    // is named, since view_3 is never searched.
    missingId: {
      id = R.id.gl_vertical_60;
      Guideline glVertical60 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical60 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_80;
      Guideline glVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical80 == null) {
        break missingId;
      }

      id = R.id.ll_metric_1;
      // The found view is cast to the variable's type on assignment, so a view with this id but of
      // another type throws ClassCastException here.
      LinearLayoutCompat llMetric1 = ViewBindings.findChildViewById(rootView, id);
      if (llMetric1 == null) {
        break missingId;
      }

      id = R.id.ll_metric_2;
      LinearLayoutCompat llMetric2 = ViewBindings.findChildViewById(rootView, id);
      if (llMetric2 == null) {
        break missingId;
      }

      id = R.id.ll_metric_3;
      LinearLayoutCompat llMetric3 = ViewBindings.findChildViewById(rootView, id);
      if (llMetric3 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ShimmerShareReportBinding((ConstraintLayout) rootView, glVertical60, glVertical80,
          llMetric1, llMetric2, llMetric3, view1, view2, view3);
    }
    // For example, if view_2 is absent, the message ends with "com.galralia.calories:id/view_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
