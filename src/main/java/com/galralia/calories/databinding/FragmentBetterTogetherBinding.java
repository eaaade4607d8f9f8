/*
 * Binds the fragment_better_together layout to typed fields for an error screen, a shimmer
 * container, a tab strip, a ViewPager2, a toolbar, two inner containers, a close icon and a
 * spacer. inflate produces the tree, and bind resolves nine children in a fixed order, failing on
 * the first absent one. The fields are final, so each newly inflated view tree needs its own
 * binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.galralia.calories.common.view.BTFToolbar;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBetterTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under btf_error is of another class, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BTFErrorFullScreen btfError;

  /**
   * clContentAll and clContentBannerSyncApp are inner containers found by id; unlike the root,
   * they are searched for and must exist.
   */
  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ConstraintLayout clContentBannerSyncApp;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ShimmerFrameLayout shimmerBetterTogether;

  @NonNull
  public final TabLayout tlBetterTogether;

  @NonNull
  public final BTFToolbar toolbarTogether;

  @NonNull
  public final View viewSpacing;

  @NonNull
  public final ViewPager2 vp2BetterTogether;

  private FragmentBetterTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull ConstraintLayout clContentAll,
      @NonNull ConstraintLayout clContentBannerSyncApp, @NonNull ImageView ivCloseDialog,
      @NonNull ShimmerFrameLayout shimmerBetterTogether, @NonNull TabLayout tlBetterTogether,
      @NonNull BTFToolbar toolbarTogether, @NonNull View viewSpacing,
      @NonNull ViewPager2 vp2BetterTogether) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.clContentAll = clContentAll;
    this.clContentBannerSyncApp = clContentBannerSyncApp;
    this.ivCloseDialog = ivCloseDialog;
    this.shimmerBetterTogether = shimmerBetterTogether;
    this.tlBetterTogether = tlBetterTogether;
    this.toolbarTogether = toolbarTogether;
    this.viewSpacing = viewSpacing;
    this.vp2BetterTogether = vp2BetterTogether;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root handed to bind is this layout even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.fragment_better_together, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterTogetherBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before every search so the code after the block can name the failing view; the
    // nine checks run from btf_error to vp2_better_together and stop at the first null.
    missingId: {
      id = R.id.btf_error;
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_content_banner_sync_app;
      ConstraintLayout clContentBannerSyncApp = ViewBindings.findChildViewById(rootView, id);
      if (clContentBannerSyncApp == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.shimmer_better_together;
      ShimmerFrameLayout shimmerBetterTogether = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBetterTogether == null) {
        break missingId;
      }

      id = R.id.tl_better_together;
      TabLayout tlBetterTogether = ViewBindings.findChildViewById(rootView, id);
      if (tlBetterTogether == null) {
        break missingId;
      }

      id = R.id.toolbar_together;
      BTFToolbar toolbarTogether = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTogether == null) {
        break missingId;
      }

      // view_spacing is bound as a plain View, so a widget of any class under that id satisfies
      // the lookup.
      id = R.id.view_spacing;
      View viewSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewSpacing == null) {
        break missingId;
      }

      id = R.id.vp2_better_together;
      ViewPager2 vp2BetterTogether = ViewBindings.findChildViewById(rootView, id);
      if (vp2BetterTogether == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentBetterTogetherBinding((ConstraintLayout) rootView, btfError, clContentAll,
          clContentBannerSyncApp, ivCloseDialog, shimmerBetterTogether, tlBetterTogether,
          toolbarTogether, viewSpacing, vp2BetterTogether);
    }
    // Example: if tl_better_together is absent, the first five views are found, id is
    // R.id.tl_better_together, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
