/*
 * Binds the report screen's four views under its ConstraintLayout root. Both inflate overloads end
 * in bind, which looks the views up one at a time in a fixed order and builds the binding only
 * when every one is found. If a view is not found, bind throws a NullPointerException whose
 * message carries that view's resource name, so a layout change that drops or renames a view fails
 * as soon as the screen binds.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galralia.calories.R;

/**
 * Views of activity_report: the report web view, its shimmer placeholder and the close button.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the accessor that ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShimmerFrameLayout shimmerReport;

  @NonNull
  public final WebView wvReport;

  private ActivityReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentAll,
      @NonNull ImageView ivClose,
      @NonNull ShimmerFrameLayout shimmerReport,
      @NonNull WebView wvReport) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.ivClose = ivClose;
    this.shimmerReport = shimmerReport;
    this.wvReport = wvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added to parent only when
    // attachToParent is true; in both cases the same root goes on to bind.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view that is missing.
    missingId: {
      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shimmer_report;
      ShimmerFrameLayout shimmerReport = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReport == null) {
        break missingId;
      }

      id = R.id.wv_report;
      WebView wvReport = ViewBindings.findChildViewById(rootView, id);
      if (wvReport == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityReportBinding((ConstraintLayout) rootView, clContentAll, ivClose, shimmerReport, wvReport);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message, for
    // example the wv_report entry when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
