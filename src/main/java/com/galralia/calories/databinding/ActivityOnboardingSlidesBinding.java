/*
 * Gives typed access to the activity_onboarding_slides layout: a ViewPager, continue and skip
 * buttons, a footer ConstraintLayout, and a WormDotsIndicator from the viewpagerdotsindicator
 * library. Callers either inflate through one of the inflate methods or pass an existing tree to
 * bind. Every path goes through bind, which requires all five child views and builds the binding
 * only once they are found. The binding only exposes the pager and indicator; nothing here links
 * them.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityOnboardingSlidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager b2gVpOnboarding;

  @NonNull
  public final Button bContinue;

  @NonNull
  public final Button bSkip;

  @NonNull
  public final ConstraintLayout clContentFooter;

  @NonNull
  public final WormDotsIndicator pagerIndicator;

  private ActivityOnboardingSlidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager b2gVpOnboarding, @NonNull Button bContinue, @NonNull Button bSkip,
      @NonNull ConstraintLayout clContentFooter, @NonNull WormDotsIndicator pagerIndicator) {
    this.rootView = rootView;
    this.b2gVpOnboarding = b2gVpOnboarding;
    this.bContinue = bContinue;
    this.bSkip = bSkip;
    this.clContentFooter = clContentFooter;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root as the
    // layout's own root, so bind receives the tree it searches. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSlidesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before every lookup, so after a break it identifies the view that failed. With
    // b_skip missing, the pager and the continue button are found, the third lookup breaks out,
    // and the footer and indicator are not searched.
    missingId: {
      id = R.id.b2g_vp_onboarding;
      ViewPager b2gVpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (b2gVpOnboarding == null) {
        break missingId;
      }

      id = R.id.b_continue;
      Button bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.b_skip;
      Button bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.cl_content_footer;
      ConstraintLayout clContentFooter = ViewBindings.findChildViewById(rootView, id);
      if (clContentFooter == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      WormDotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ActivityOnboardingSlidesBinding((ConstraintLayout) rootView, b2gVpOnboarding,
          bContinue, bSkip, clContentFooter, pagerIndicator);
    }
    // The numeric ID is turned into its resource name so the message states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
