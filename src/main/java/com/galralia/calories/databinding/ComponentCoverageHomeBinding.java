/*
 * Binds component_coverage_home, a CardView root with an image and a text view, into a holder of
 * typed references. Inflate builds the tree and passes the root to bind, which checks both
 * children and then casts the root.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ComponentCoverageHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCoverage;

  @NonNull
  public final TextView tvCoverageToday;

  private ComponentCoverageHomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCoverage, @NonNull TextView tvCoverageToday) {
    this.rootView = rootView;
    this.ivCoverage = ivCoverage;
    this.tvCoverageToday = tvCoverageToday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCoverageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCoverageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent alone only shapes layout params. attachToParent
    // true adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_coverage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCoverageHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to whichever lookup came back null, so the message after the block
    // names it. If both views are missing, only iv_coverage is reported, since it is checked
    // first.
    missingId: {
      id = R.id.iv_coverage;
      AppCompatImageView ivCoverage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverage == null) {
        break missingId;
      }

      id = R.id.tv_coverage_today;
      TextView tvCoverageToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageToday == null) {
        break missingId;
      }

      return new ComponentCoverageHomeBinding((CardView) rootView, ivCoverage, tvCoverageToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
