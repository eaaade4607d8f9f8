/*
 * Binds the fragment_home layout, rooted in a CoordinatorLayout, to typed fields for its views and
 * for seven included sub-layouts. inflate builds the tree from the resource and passes the root to
 * bind. bind looks up each id in a fixed order and wraps each included layout's view in its own
 * binding class through that class's bind. It stops with a NullPointerException naming the first
 * id not found. A returned instance therefore holds a non-null reference in every field, and
 * callers reach the included layouts' views through the nested bindings rather than through this
 * class.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlalio.innovationstudio.sandboxbridge.ui.AlternativeExperimentCardView;
import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.galralia.calories.designsystem.view.BTFExpiredBettercoins;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Every field is final and filled once by the private constructor, which only bind calls, so
 * instances exist only through bind or the inflate overloads.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it is given to CoordinatorLayout before storing
   * it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final BTFExpiredBettercoins btfExpiredBettercoins;

  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ConstraintLayout clContentBannerSyncApp;

  /**
   * Found by searching beneath the root, so this is a different CoordinatorLayout from rootView
   * even though both share the type.
   */
  @NonNull
  public final CoordinatorLayout coordinatorToolbar;

  @NonNull
  public final AlternativeExperimentCardView cvSandboxExperiment;

  @NonNull
  public final CardView cvSingleBanner;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself; it is
   * still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glHorizontal12;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call here
   * shows or hides that whole set.
   */
  @NonNull
  public final Group groupHomeWithData;

  /**
   * This and the six include fields after it hold binding objects built from the view under each
   * include id, not the views themselves.
   */
  @NonNull
  public final LayoutHomeAthleteDataBinding includeAthleteData;

  @NonNull
  public final LayoutHomeBannersBinding includeBanners;

  @NonNull
  public final LayoutHomeBenefitsBinding includeBenefits;

  @NonNull
  public final LayoutBettercoinsAndCoverageBinding includeBlueCard;

  @NonNull
  public final LayoutHomeChallengesBinding includeChallenge;

  @NonNull
  public final LayoutHomeMyActivityBinding includeMyActivity;

  @NonNull
  public final LayoutPlatformBannersBinding includePlatformBanners;

  /**
   * The only ImageButton here; the other image fields are AppCompatImageView.
   */
  @NonNull
  public final ImageButton ivCloseBannerExternalsApps;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivSingleBanner;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final LinearLayoutCompat llContentCustomDrawer;

  @NonNull
  public final NestedScrollView nestedContentDisplay;

  /**
   * A container from the Shimmer library; it is bound like any other required view, with no
   * special handling here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAthleteTopComponent;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * The AndroidX pull-to-refresh container; no refresh listener is set in this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshHome;

  /**
   * An AppCompat Toolbar, not the platform android.widget.Toolbar, as the import shows.
   */
  @NonNull
  public final Toolbar topAppBar;

  /**
   * Only stores references that bind has already checked; it performs no checks of its own.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull BTFExpiredBettercoins btfExpiredBettercoins,
      @NonNull ConstraintLayout clContentAll, @NonNull ConstraintLayout clContentBannerSyncApp,
      @NonNull CoordinatorLayout coordinatorToolbar,
      @NonNull AlternativeExperimentCardView cvSandboxExperiment, @NonNull CardView cvSingleBanner,
      @NonNull Guideline glHorizontal12, @NonNull Group groupHomeWithData,
      @NonNull LayoutHomeAthleteDataBinding includeAthleteData,
      @NonNull LayoutHomeBannersBinding includeBanners,
      @NonNull LayoutHomeBenefitsBinding includeBenefits,
      @NonNull LayoutBettercoinsAndCoverageBinding includeBlueCard,
      @NonNull LayoutHomeChallengesBinding includeChallenge,
      @NonNull LayoutHomeMyActivityBinding includeMyActivity,
      @NonNull LayoutPlatformBannersBinding includePlatformBanners,
      @NonNull ImageButton ivCloseBannerExternalsApps,
      @NonNull AppCompatImageView ivNotifications, @NonNull AppCompatImageView ivSingleBanner,
      @NonNull AppCompatImageView ivUser, @NonNull LinearLayoutCompat llContentCustomDrawer,
      @NonNull NestedScrollView nestedContentDisplay,
      @NonNull ShimmerFrameLayout shimmerAthleteTopComponent,
      @NonNull FrameLayout standardBottomSheet, @NonNull SwipeRefreshLayout swipeRefreshHome,
      @NonNull Toolbar topAppBar) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.btfExpiredBettercoins = btfExpiredBettercoins;
    this.clContentAll = clContentAll;
    this.clContentBannerSyncApp = clContentBannerSyncApp;
    this.coordinatorToolbar = coordinatorToolbar;
    this.cvSandboxExperiment = cvSandboxExperiment;
    this.cvSingleBanner = cvSingleBanner;
    this.glHorizontal12 = glHorizontal12;
    this.groupHomeWithData = groupHomeWithData;
    this.includeAthleteData = includeAthleteData;
    this.includeBanners = includeBanners;
    this.includeBenefits = includeBenefits;
    this.includeBlueCard = includeBlueCard;
    this.includeChallenge = includeChallenge;
    this.includeMyActivity = includeMyActivity;
    this.includePlatformBanners = includePlatformBanners;
    this.ivCloseBannerExternalsApps = ivCloseBannerExternalsApps;
    this.ivNotifications = ivNotifications;
    this.ivSingleBanner = ivSingleBanner;
    this.ivUser = ivUser;
    this.llContentCustomDrawer = llContentCustomDrawer;
    this.nestedContentDisplay = nestedContentDisplay;
    this.shimmerAthleteTopComponent = shimmerAthleteTopComponent;
    this.standardBottomSheet = standardBottomSheet;
    this.swipeRefreshHome = swipeRefreshHome;
    this.topAppBar = topAppBar;
  }

  /**
   * The override narrows the ViewBinding return type from View to CoordinatorLayout and returns
   * the same root on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the XML root and attaches
   * nothing.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root instead of
    // parent, which bind needs; parent still lends layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root is still in parent when the exception
    // propagates.
    return bind(root);
  }

  /**
   * Resolves twenty-six ids, seven of them include layouts, one after another in the order
   * written; the first failure ends the search.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btf_error;
      // The generic lookup takes its result type from the variable it is assigned to, so custom
      // design-system views go through the same call as platform widgets.
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.btf_expired_bettercoins;
      BTFExpiredBettercoins btfExpiredBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (btfExpiredBettercoins == null) {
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

      id = R.id.coordinator_toolbar;
      CoordinatorLayout coordinatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorToolbar == null) {
        break missingId;
      }

      id = R.id.cv_sandbox_experiment;
      AlternativeExperimentCardView cvSandboxExperiment = ViewBindings.findChildViewById(rootView, id);
      if (cvSandboxExperiment == null) {
        break missingId;
      }

      id = R.id.cv_single_banner;
      CardView cvSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvSingleBanner == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_12;
      Guideline glHorizontal12 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal12 == null) {
        break missingId;
      }

      id = R.id.group_home_with_data;
      Group groupHomeWithData = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeWithData == null) {
        break missingId;
      }

      id = R.id.include_athlete_data;
      // Included layouts are fetched as plain View because only the nested binding needs their
      // concrete type.
      View includeAthleteData = ViewBindings.findChildViewById(rootView, id);
      if (includeAthleteData == null) {
        break missingId;
      }
      // The nested bind runs before any later id is looked up, so an exception from it propagates
      // before this method checks the remaining ids.
      LayoutHomeAthleteDataBinding binding_includeAthleteData = LayoutHomeAthleteDataBinding.bind(includeAthleteData);

      id = R.id.include_banners;
      View includeBanners = ViewBindings.findChildViewById(rootView, id);
      if (includeBanners == null) {
        break missingId;
      }
      LayoutHomeBannersBinding binding_includeBanners = LayoutHomeBannersBinding.bind(includeBanners);

      id = R.id.include_benefits;
      View includeBenefits = ViewBindings.findChildViewById(rootView, id);
      if (includeBenefits == null) {
        break missingId;
      }
      LayoutHomeBenefitsBinding binding_includeBenefits = LayoutHomeBenefitsBinding.bind(includeBenefits);

      id = R.id.include_blue_card;
      View includeBlueCard = ViewBindings.findChildViewById(rootView, id);
      if (includeBlueCard == null) {
        break missingId;
      }
      LayoutBettercoinsAndCoverageBinding binding_includeBlueCard = LayoutBettercoinsAndCoverageBinding.bind(includeBlueCard);

      id = R.id.include_challenge;
      View includeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeChallenge == null) {
        break missingId;
      }
      LayoutHomeChallengesBinding binding_includeChallenge = LayoutHomeChallengesBinding.bind(includeChallenge);

      id = R.id.include_my_activity;
      View includeMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (includeMyActivity == null) {
        break missingId;
      }
      LayoutHomeMyActivityBinding binding_includeMyActivity = LayoutHomeMyActivityBinding.bind(includeMyActivity);

      id = R.id.include_platform_banners;
      View includePlatformBanners = ViewBindings.findChildViewById(rootView, id);
      if (includePlatformBanners == null) {
        break missingId;
      }
      LayoutPlatformBannersBinding binding_includePlatformBanners = LayoutPlatformBannersBinding.bind(includePlatformBanners);

      id = R.id.iv_close_banner_externals_apps;
      ImageButton ivCloseBannerExternalsApps = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBannerExternalsApps == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_single_banner;
      AppCompatImageView ivSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleBanner == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_content_custom_drawer;
      LinearLayoutCompat llContentCustomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (llContentCustomDrawer == null) {
        break missingId;
      }

      id = R.id.nested_content_display;
      NestedScrollView nestedContentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nestedContentDisplay == null) {
        break missingId;
      }

      id = R.id.shimmer_athlete_top_component;
      ShimmerFrameLayout shimmerAthleteTopComponent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAthleteTopComponent == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_home;
      SwipeRefreshLayout swipeRefreshHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHome == null) {
        break missingId;
      }

      // top_app_bar is the last lookup, so passing this check means all twenty-six references are
      // non-null.
      id = R.id.top_app_bar;
      Toolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btfError, btfExpiredBettercoins,
          clContentAll, clContentBannerSyncApp, coordinatorToolbar, cvSandboxExperiment, cvSingleBanner,
          glHorizontal12, groupHomeWithData, binding_includeAthleteData, binding_includeBanners,
          binding_includeBenefits, binding_includeBlueCard, binding_includeChallenge,
          binding_includeMyActivity, binding_includePlatformBanners, ivCloseBannerExternalsApps,
          ivNotifications, ivSingleBanner, ivUser, llContentCustomDrawer, nestedContentDisplay,
          shimmerAthleteTopComponent, standardBottomSheet, swipeRefreshHome, topAppBar);
    }
    // id still holds the value assigned just before the failed lookup. For example, if only
    // iv_user is missing, id is R.id.iv_user, and getResourceName yields its package:id/iv_user
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
