/*
 * Ties the activity_custom_challenge_list layout to a typed holder with twelve required views: a
 * chip group with three chips, a nested content layout, an extended floating action button, a
 * horizontal scroller, a shimmer layout, a toolbar, two texts and a ViewPager2. inflate builds the
 * tree and passes its root to bind. bind looks each view up once, in field order, and stores them
 * in final fields. The first view not found makes bind throw, so a binding either holds all twelve
 * or is never created.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityCustomChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chip group and the three chips below it are each looked up directly from the root, not
   * through one another.
   */
  @NonNull
  public final ChipGroup cgChallengesFilters;

  @NonNull
  public final Chip chipActiveChallenges;

  @NonNull
  public final Chip chipFinishedChallenges;

  @NonNull
  public final Chip chipNextChallenges;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both have this
   * type.
   */
  @NonNull
  public final ConstraintLayout clChallengeContent;

  @NonNull
  public final ExtendedFloatingActionButton extFabCreateChallenge;

  @NonNull
  public final HorizontalScrollView hsFilterContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpChallenges;

  private ActivityCustomChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgChallengesFilters, @NonNull Chip chipActiveChallenges,
      @NonNull Chip chipFinishedChallenges, @NonNull Chip chipNextChallenges,
      @NonNull ConstraintLayout clChallengeContent,
      @NonNull ExtendedFloatingActionButton extFabCreateChallenge,
      @NonNull HorizontalScrollView hsFilterContainer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpChallenges) {
    this.rootView = rootView;
    this.cgChallengesFilters = cgChallengesFilters;
    this.chipActiveChallenges = chipActiveChallenges;
    this.chipFinishedChallenges = chipFinishedChallenges;
    this.chipNextChallenges = chipNextChallenges;
    this.clChallengeContent = clChallengeContent;
    this.extFabCreateChallenge = extFabCreateChallenge;
    this.hsFilterContainer = hsFilterContainer;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vpChallenges = vpChallenges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The add happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomChallengeListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Twelve lookups run in field order, and the first null skips the rest, so only the earliest
      // missing view is named. For example, if both cl_challenge_content and vp_challenges are
      // absent, the four group and chip lookups succeed, id is left at R.id.cl_challenge_content,
      // and that is the only name reported.
      id = R.id.cg_challenges_filters;
      ChipGroup cgChallengesFilters = ViewBindings.findChildViewById(rootView, id);
      if (cgChallengesFilters == null) {
        break missingId;
      }

      id = R.id.chip_active_challenges;
      Chip chipActiveChallenges = ViewBindings.findChildViewById(rootView, id);
      if (chipActiveChallenges == null) {
        break missingId;
      }

      id = R.id.chip_finished_challenges;
      Chip chipFinishedChallenges = ViewBindings.findChildViewById(rootView, id);
      if (chipFinishedChallenges == null) {
        break missingId;
      }

      id = R.id.chip_next_challenges;
      Chip chipNextChallenges = ViewBindings.findChildViewById(rootView, id);
      if (chipNextChallenges == null) {
        break missingId;
      }

      id = R.id.cl_challenge_content;
      ConstraintLayout clChallengeContent = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeContent == null) {
        break missingId;
      }

      id = R.id.ext_fab_create_challenge;
      // The lookup's type comes from the variable. A view of another type under this id therefore
      // throws ClassCastException at this assignment, not the missing-view error.
      ExtendedFloatingActionButton extFabCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (extFabCreateChallenge == null) {
        break missingId;
      }

      id = R.id.hs_filter_container;
      HorizontalScrollView hsFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsFilterContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Other layouts' bindings use the same id names, such as toolbar. Each lookup searches only
      // beneath this rootView, so those ids do not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_challenges;
      ViewPager2 vpChallenges = ViewBindings.findChildViewById(rootView, id);
      if (vpChallenges == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as the three chips or the two text views, still compiles but stores the wrong view in
      // a field.
      return new ActivityCustomChallengeListBinding((ConstraintLayout) rootView, cgChallengesFilters,
          chipActiveChallenges, chipFinishedChallenges, chipNextChallenges, clChallengeContent,
          extFabCreateChallenge, hsFilterContainer, shimmerLayout, toolbar, tvSubtitle, tvTitle,
          vpChallenges);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
