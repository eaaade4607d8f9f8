/*
 * Binds the fragment_banner_item layout: a card holding a banner image, two barriers, and four
 * plain View spacers at the start and end. bind checks all eight children before the constructor
 * runs, so callers never receive a partly filled binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * The four spacer fields are typed as plain View, so bind accepts a view of any class under
   * those ids.
   */
  @NonNull
  public final View viewEndMargin;

  @NonNull
  public final View viewEndSpacing;

  @NonNull
  public final View viewStartMargin;

  @NonNull
  public final View viewStartSpacing;

  private FragmentBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull Barrier barrierStart, @NonNull CardView cvBanner,
      @NonNull AppCompatImageView ivBanner, @NonNull View viewEndMargin,
      @NonNull View viewEndSpacing, @NonNull View viewStartMargin, @NonNull View viewStartSpacing) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.cvBanner = cvBanner;
    this.ivBanner = ivBanner;
    this.viewEndMargin = viewEndMargin;
    this.viewEndSpacing = viewEndSpacing;
    this.viewStartMargin = viewStartMargin;
    this.viewStartSpacing = viewStartSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on every call, so the root returned is the banner layout;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_banner_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Ids are checked in the order barrier_end, barrier_start, cv_banner, iv_banner, then the four
    // spacers; the first null stops the search with id still set to that view's resource.
    missingId: {
      id = R.id.barrier_end;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrier_start;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      // The search covers every descendant of the root, so iv_banner is found whether or not it
      // sits inside cv_banner.
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.view_end_margin;
      View viewEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewEndMargin == null) {
        break missingId;
      }

      id = R.id.view_end_spacing;
      View viewEndSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewEndSpacing == null) {
        break missingId;
      }

      id = R.id.view_start_margin;
      View viewStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewStartMargin == null) {
        break missingId;
      }

      id = R.id.view_start_spacing;
      View viewStartSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewStartSpacing == null) {
        break missingId;
      }

      // All eight views are non-null at this point; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentBannerItemBinding((ConstraintLayout) rootView, barrierEnd, barrierStart,
          cvBanner, ivBanner, viewEndMargin, viewEndSpacing, viewStartMargin, viewStartSpacing);
    }
    // Example: a layout lacking view_start_spacing passes seven checks, breaks on the last, and
    // the message names view_start_spacing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
