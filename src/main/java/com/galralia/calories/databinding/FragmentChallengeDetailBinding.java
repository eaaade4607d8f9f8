/*
 * Binds the challenge detail layout, whose root is a CoordinatorLayout, to typed references.
 * inflate builds the tree from R.layout.fragment_challenge_detail and passes the root to bind.
 * Three of the ids point at included layouts, and bind wraps each found view in that layout's own
 * binding class, so nested views are reached through includeChallengeDetail, includeErrorViews and
 * includeNotAuthorizedUser. All ten references are required; when one is missing, bind throws with
 * the name of the first absent id in its lookup order.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout cpToolbarLayout;

  /**
   * Holds a nested binding rather than a View; its getRoot is the view that was found under
   * include_challenge_detail and passed to its bind.
   */
  @NonNull
  public final ContentChallengeDetailBinding includeChallengeDetail;

  @NonNull
  public final LayoutErrorDataBinding includeErrorViews;

  @NonNull
  public final LayoutNonAuthorizedChallengeDetailBinding includeNotAuthorizedUser;

  @NonNull
  public final ImageView ivCollapsingToolbar;

  @NonNull
  public final ImageView ivGradientCollapsingToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerChallengeDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitleToolbar;

  /**
   * Private, so instances come only from bind, after every view and nested binding has been
   * resolved.
   */
  private FragmentChallengeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout cpToolbarLayout,
      @NonNull ContentChallengeDetailBinding includeChallengeDetail,
      @NonNull LayoutErrorDataBinding includeErrorViews,
      @NonNull LayoutNonAuthorizedChallengeDetailBinding includeNotAuthorizedUser,
      @NonNull ImageView ivCollapsingToolbar, @NonNull ImageView ivGradientCollapsingToolbar,
      @NonNull ShimmerFrameLayout shimmerChallengeDetail, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubtitleToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cpToolbarLayout = cpToolbarLayout;
    this.includeChallengeDetail = includeChallengeDetail;
    this.includeErrorViews = includeErrorViews;
    this.includeNotAuthorizedUser = includeNotAuthorizedUser;
    this.ivCollapsingToolbar = ivCollapsingToolbar;
    this.ivGradientCollapsingToolbar = ivGradientCollapsingToolbar;
    this.shimmerChallengeDetail = shimmerChallengeDetail;
    this.toolbar = toolbar;
    this.tvSubtitleToolbar = tvSubtitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while the false
    // flag leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was
    // missing, and the exception below reports it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cp_toolbar_layout;
      CollapsingToolbarLayout cpToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpToolbarLayout == null) {
        break missingId;
      }

      id = R.id.include_challenge_detail;
      // The included layout is first looked up as a plain View and checked for presence, so a
      // missing include is reported under its own id.
      View includeChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeChallengeDetail == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining outer lookups run.
      ContentChallengeDetailBinding binding_includeChallengeDetail = ContentChallengeDetailBinding.bind(includeChallengeDetail);

      id = R.id.include_error_views;
      View includeErrorViews = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorViews == null) {
        break missingId;
      }
      LayoutErrorDataBinding binding_includeErrorViews = LayoutErrorDataBinding.bind(includeErrorViews);

      id = R.id.include_not_authorized_user;
      View includeNotAuthorizedUser = ViewBindings.findChildViewById(rootView, id);
      if (includeNotAuthorizedUser == null) {
        break missingId;
      }
      LayoutNonAuthorizedChallengeDetailBinding binding_includeNotAuthorizedUser = LayoutNonAuthorizedChallengeDetailBinding.bind(includeNotAuthorizedUser);

      id = R.id.iv_collapsing_toolbar;
      ImageView ivCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_gradient_collapsing_toolbar;
      ImageView ivGradientCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_challenge_detail;
      ShimmerFrameLayout shimmerChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChallengeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_toolbar;
      TextView tvSubtitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root class fails here with
      // ClassCastException even though every child was found.
      return new FragmentChallengeDetailBinding((CoordinatorLayout) rootView, appBar,
          cpToolbarLayout, binding_includeChallengeDetail, binding_includeErrorViews,
          binding_includeNotAuthorizedUser, ivCollapsingToolbar, ivGradientCollapsingToolbar,
          shimmerChallengeDetail, toolbar, tvSubtitleToolbar);
    }
    // For example, if app_bar and cp_toolbar_layout exist but include_challenge_detail does not,
    // id still holds R.id.include_challenge_detail and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
