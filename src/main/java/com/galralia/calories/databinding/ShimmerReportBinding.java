/*
 * Binds the shimmer_report layout: a ConstraintLayout root plus five required descendants (a
 * toolbar ConstraintLayout, two Guidelines and two plain Views), exposed as public final fields.
 * inflate builds the view tree and hands its root to bind. bind searches the five ids in field
 * order and constructs the binding only when every one is found. A missing id aborts with a
 * NullPointerException naming that id's resource.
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

/**
 * Clase de enlace para la vista shimmer_report.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_report
 */
public final class ShimmerReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewTitle2;

  /**
   * Reachable only from bind, so every field is non-null once constructed.
   */
  private ShimmerReportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolbar,
      @NonNull Guideline guidelineHorizontal25, @NonNull Guideline guidelineHorizontal50,
      @NonNull View viewTitle, @NonNull View viewTitle2) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.viewTitle = viewTitle;
    this.viewTitle2 = viewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given; attachment happens only through addView.
    View root = inflater.inflate(R.layout.shimmer_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReportBinding bind(@NonNull View rootView) {
    // Se conserva el id de la primera vista que falte para el mensaje de error.
    int id;
    // id is reassigned before each lookup, so breaking out keeps the id that failed. Lookups after
    // the first failure are skipped, and only one missing view is ever reported. For instance,
    // with both title views missing the error names view_title.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_25;
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_title_2;
      View viewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ShimmerReportBinding((ConstraintLayout) rootView, clToolbar,
          guidelineHorizontal25, guidelineHorizontal50, viewTitle, viewTitle2);
    }
    // For example, a missing view_title produces "Missing required view with ID:
    // com.galralia.calories:id/view_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
