/*
 * Gives typed references to the eight required views of the fragment_main_challenge_list layout.
 * inflate builds the tree and hands its root to bind, which looks up each id in a fixed order.
 * bind calls the private constructor only when all are found, so a binding never holds a missing
 * view. getRoot returns that same root, typed as ConstraintLayout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentMainChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgChallengesFilters;

  /**
   * Each of the three chips is found from rootView on its own rather than through
   * cgChallengesFilters, so a missing chip fails bind under its own id.
   */
  @NonNull
  public final Chip chipActiveChallenges;

  @NonNull
  public final Chip chipFinishedChallenges;

  @NonNull
  public final Chip chipNextChallenges;

  @NonNull
  public final ConstraintLayout clChallengeContent;

  @NonNull
  public final HorizontalScrollView hsFilterContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ViewPager2 vpChallenges;

  /**
   * Private, so the only way to get an instance is bind, after each argument has passed its null
   * check.
   */
  private FragmentMainChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgChallengesFilters, @NonNull Chip chipActiveChallenges,
      @NonNull Chip chipFinishedChallenges, @NonNull Chip chipNextChallenges,
      @NonNull ConstraintLayout clChallengeContent, @NonNull HorizontalScrollView hsFilterContainer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ViewPager2 vpChallenges) {
    this.rootView = rootView;
    this.cgChallengesFilters = cgChallengesFilters;
    this.chipActiveChallenges = chipActiveChallenges;
    this.chipFinishedChallenges = chipFinishedChallenges;
    this.chipNextChallenges = chipNextChallenges;
    this.clChallengeContent = clChallengeContent;
    this.hsFilterContainer = hsFilterContainer;
    this.shimmerLayout = shimmerLayout;
    this.vpChallenges = vpChallenges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent LayoutParams; the
    // three-argument form keeps them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of the
    // parent, which bind needs; addView then attaches it and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainChallengeListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    // Because id is set just before each lookup, a break leaves it holding the failing id; with
    // cg_challenges_filters and vp_challenges both absent, the first is reported since it is
    // checked first.
    missingId: {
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

      id = R.id.vp_challenges;
      // Last lookup; reaching the return below means all eight views were found.
      ViewPager2 vpChallenges = ViewBindings.findChildViewById(rootView, id);
      if (vpChallenges == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentMainChallengeListBinding((ConstraintLayout) rootView, cgChallengesFilters,
          chipActiveChallenges, chipFinishedChallenges, chipNextChallenges, clChallengeContent,
          hsFilterContainer, shimmerLayout, vpChallenges);
    }
    // This is reached only via break. The message carries the full resource name, for example
    // com.galralia.calories:id/vp_challenges.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
