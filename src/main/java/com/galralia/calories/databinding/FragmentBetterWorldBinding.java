/*
 * Inflates or wraps the fragment_better_world layout and holds typed references to its views:
 * toolbar, title and description texts, shimmer placeholder, scroll container, guideline and
 * reward pager. Both inflate overloads end in bind, which is also the entry point when a view tree
 * already exists. bind resolves every view up front, so a caller gets either a complete holder or
 * an exception, never a half-filled one. The fields are final, are set once in the private
 * constructor, and only bind calls that constructor.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBetterWorldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final NestedScrollView nsvDisplay;

  @NonNull
  public final ShimmerFrameLayout shimmerBetterWorld;

  @NonNull
  public final BTFToolbar toolbarBetterworld;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Reward;

  private FragmentBetterWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal05, @NonNull NestedScrollView nsvDisplay,
      @NonNull ShimmerFrameLayout shimmerBetterWorld, @NonNull BTFToolbar toolbarBetterworld,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull ViewPager2 vp2Reward) {
    this.rootView = rootView;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.nsvDisplay = nsvDisplay;
    this.shimmerBetterWorld = shimmerBetterWorld;
    this.toolbarBetterworld = toolbarBetterworld;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vp2Reward = vp2Reward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so the root gets layout params that suit it; attaching is
    // left to the next step, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_better_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterWorldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if the guideline and scroll view resolve but
    // shimmer_better_world does not, the exception names shimmer_better_world and the later ids
    // are never searched.
    missingId: {
      id = R.id.guideline_horizontal_05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.nsv_display;
      NestedScrollView nsvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nsvDisplay == null) {
        break missingId;
      }

      id = R.id.shimmer_better_world;
      ShimmerFrameLayout shimmerBetterWorld = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBetterWorld == null) {
        break missingId;
      }

      id = R.id.toolbar_betterworld;
      BTFToolbar toolbarBetterworld = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBetterworld == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2_reward;
      ViewPager2 vp2Reward = ViewBindings.findChildViewById(rootView, id);
      if (vp2Reward == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a bind on any other root type
      // throws ClassCastException.
      return new FragmentBetterWorldBinding((ConstraintLayout) rootView, guidelineHorizontal05,
          nsvDisplay, shimmerBetterWorld, toolbarBetterworld, tvDescription, tvTitle, vp2Reward);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
