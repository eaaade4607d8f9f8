/*
 * Looks up every required view of the cause detail screen once and keeps each as a final field, so
 * callers reach the widgets without searching the tree again. Either inflate overload builds
 * R.layout.activity_cause_detail and passes its root to bind. bind checks the ids in a fixed order
 * and wraps the included header in its own binding. It calls the private constructor only after
 * every lookup has succeeded, and otherwise throws on the first id that is absent. getRoot then
 * hands back the NestedScrollView that every bound view sits under.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFDigitalCounter;
import com.galralia.calories.designsystem.view.progress.BTFProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Fields are public and final. The constructor sets each one once and nothing here reassigns it,
 * so a holder of the binding can read the same widget references for as long as it keeps the
 * instance.
 */
@SuppressWarnings("ParameterHidesMemberVariable, MemberName, PackageVisibleField, CodeBlock2Expr, StringSplitter, unused")
public final class ActivityCauseDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts whatever view it receives to this type,
   * so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself. Its position follows the views it references,
   * and it is bound here like any other view with an id.
   */
  @NonNull
  public final Barrier barrierBtnActionSocialCauseDetail;

  @NonNull
  public final Barrier barrierContentSocialCauseData;

  @NonNull
  public final LinearLayout bettercoinsContainer;

  @NonNull
  public final BTFDigitalCounter bfDigitalCounter;

  @NonNull
  public final BTFProgressBar btfProgressBar;

  @NonNull
  public final Button btnActionSocialCauseDetail;

  @NonNull
  public final ConstraintLayout clContentCauseData;

  @NonNull
  public final ConstraintLayout clContentDisplay;

  @NonNull
  public final LinearLayout digitalCounterContainer;

  @NonNull
  public final FrameLayout flActions;

  /**
   * In ConstraintLayout, changing a Group's visibility applies that visibility to every view the
   * group references. Calling code can therefore show or hide the whole goal block through this
   * one field.
   */
  @NonNull
  public final Group goalGroup;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root and passes it
   * to LayoutContentHeaderSocialCauseBinding.bind, so the header's own widgets are reached through
   * this object.
   */
  @NonNull
  public final LayoutContentHeaderSocialCauseBinding includeHeader;

  @NonNull
  public final ImageView ivIconBettercoin;

  @NonNull
  public final ConstraintLayout llContentCounter;

  @NonNull
  public final RecyclerView rvSponsors;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailCause;

  @NonNull
  public final ShimmerFrameLayout shimmerHeaderCause;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCauseCounterDescription;

  @NonNull
  public final TextView tvDescriptionCause;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateValue;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTitleCause;

  @NonNull
  public final TextView tvTitleRvSponsors;

  @NonNull
  public final TextView tvTitleTypeCounter;

  @NonNull
  public final TextView tvTotalBettercoins;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final YouTubePlayerView youTubeWebView;

  /**
   * Private, so bind is the only way to get an instance, and only after all lookups are non-null.
   * The argument order must match the call at the end of bind. Many parameters share the TextView
   * type, so swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityCauseDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierBtnActionSocialCauseDetail,
      @NonNull Barrier barrierContentSocialCauseData, @NonNull LinearLayout bettercoinsContainer,
      @NonNull BTFDigitalCounter bfDigitalCounter, @NonNull BTFProgressBar btfProgressBar,
      @NonNull Button btnActionSocialCauseDetail, @NonNull ConstraintLayout clContentCauseData,
      @NonNull ConstraintLayout clContentDisplay, @NonNull LinearLayout digitalCounterContainer,
      @NonNull FrameLayout flActions, @NonNull Group goalGroup,
      @NonNull LayoutContentHeaderSocialCauseBinding includeHeader, @NonNull ImageView ivIconBettercoin,
      @NonNull ConstraintLayout llContentCounter, @NonNull RecyclerView rvSponsors,
      @NonNull ShimmerFrameLayout shimmerDetailCause,
      @NonNull ShimmerFrameLayout shimmerHeaderCause, @NonNull TextView tvAdd,
      @NonNull TextView tvCauseCounterDescription, @NonNull TextView tvDescriptionCause,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDateValue, @NonNull TextView tvGoal,
      @NonNull TextView tvGoalValue, @NonNull TextView tvSubtract, @NonNull TextView tvTitleCause,
      @NonNull TextView tvTitleRvSponsors, @NonNull TextView tvTitleTypeCounter,
      @NonNull TextView tvTotalBettercoins, @NonNull View viewSeparator,
      @NonNull YouTubePlayerView youTubeWebView) {
    this.rootView = rootView;
    this.barrierBtnActionSocialCauseDetail = barrierBtnActionSocialCauseDetail;
    this.barrierContentSocialCauseData = barrierContentSocialCauseData;
    this.bettercoinsContainer = bettercoinsContainer;
    this.bfDigitalCounter = bfDigitalCounter;
    this.btfProgressBar = btfProgressBar;
    this.btnActionSocialCauseDetail = btnActionSocialCauseDetail;
    this.clContentCauseData = clContentCauseData;
    this.clContentDisplay = clContentDisplay;
    this.digitalCounterContainer = digitalCounterContainer;
    this.flActions = flActions;
    this.goalGroup = goalGroup;
    this.includeHeader = includeHeader;
    this.ivIconBettercoin = ivIconBettercoin;
    this.llContentCounter = llContentCounter;
    this.rvSponsors = rvSponsors;
    this.shimmerDetailCause = shimmerDetailCause;
    this.shimmerHeaderCause = shimmerHeaderCause;
    this.tvAdd = tvAdd;
    this.tvCauseCounterDescription = tvCauseCounterDescription;
    this.tvDescriptionCause = tvDescriptionCause;
    this.tvEndDate = tvEndDate;
    this.tvEndDateValue = tvEndDateValue;
    this.tvGoal = tvGoal;
    this.tvGoalValue = tvGoalValue;
    this.tvSubtract = tvSubtract;
    this.tvTitleCause = tvTitleCause;
    this.tvTitleRvSponsors = tvTitleRvSponsors;
    this.tvTitleTypeCounter = tvTitleTypeCounter;
    this.tvTotalBettercoins = tvTotalBettercoins;
    this.viewSeparator = viewSeparator;
    this.youTubeWebView = youTubeWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCauseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCauseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, even when attaching is wanted. With true, the inflater would
    // return the parent instead of the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_cause_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so an error thrown by bind leaves the inflated root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCauseDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Every null check leaves this labeled block, so the lines after it run only when a view is
    // missing. A full pass returns from inside the block instead.
    missingId: {
      id = R.id.barrier_btn_action_social_cause_detail;
      Barrier barrierBtnActionSocialCauseDetail = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtnActionSocialCauseDetail == null) {
        break missingId;
      }

      id = R.id.barrier_content_social_cause_data;
      Barrier barrierContentSocialCauseData = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentSocialCauseData == null) {
        break missingId;
      }

      id = R.id.bettercoins_container;
      LinearLayout bettercoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettercoinsContainer == null) {
        break missingId;
      }

      id = R.id.bf_digital_counter;
      BTFDigitalCounter bfDigitalCounter = ViewBindings.findChildViewById(rootView, id);
      if (bfDigitalCounter == null) {
        break missingId;
      }

      id = R.id.btf_progress_bar;
      BTFProgressBar btfProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (btfProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_action_social_cause_detail;
      Button btnActionSocialCauseDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSocialCauseDetail == null) {
        break missingId;
      }

      id = R.id.cl_content_cause_data;
      ConstraintLayout clContentCauseData = ViewBindings.findChildViewById(rootView, id);
      if (clContentCauseData == null) {
        break missingId;
      }

      id = R.id.cl_content_display;
      ConstraintLayout clContentDisplay = ViewBindings.findChildViewById(rootView, id);
      if (clContentDisplay == null) {
        break missingId;
      }

      id = R.id.digital_counter_container;
      LinearLayout digitalCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalCounterContainer == null) {
        break missingId;
      }

      id = R.id.fl_actions;
      FrameLayout flActions = ViewBindings.findChildViewById(rootView, id);
      if (flActions == null) {
        break missingId;
      }

      id = R.id.goal_group;
      Group goalGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalGroup == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The include is looked up as a plain View, so a missing include is reported under
      // include_header before any of its inner views are examined.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. If it throws, the ids that follow it
      // are never checked, and the error comes from the header binding instead of the message
      // below.
      LayoutContentHeaderSocialCauseBinding binding_includeHeader = LayoutContentHeaderSocialCauseBinding.bind(includeHeader);

      id = R.id.iv_icon_bettercoin;
      ImageView ivIconBettercoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBettercoin == null) {
        break missingId;
      }

      id = R.id.ll_content_counter;
      ConstraintLayout llContentCounter = ViewBindings.findChildViewById(rootView, id);
      if (llContentCounter == null) {
        break missingId;
      }

      id = R.id.rv_sponsors;
      RecyclerView rvSponsors = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsors == null) {
        break missingId;
      }

      id = R.id.shimmer_detail_cause;
      ShimmerFrameLayout shimmerDetailCause = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailCause == null) {
        break missingId;
      }

      id = R.id.shimmer_header_cause;
      ShimmerFrameLayout shimmerHeaderCause = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeaderCause == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cause_counter_description;
      TextView tvCauseCounterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseCounterDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_cause;
      TextView tvDescriptionCause = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCause == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_value;
      TextView tvEndDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_subtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tv_title_cause;
      TextView tvTitleCause = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCause == null) {
        break missingId;
      }

      id = R.id.tv_title_rv_sponsors;
      TextView tvTitleRvSponsors = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRvSponsors == null) {
        break missingId;
      }

      id = R.id.tv_title_type_counter;
      TextView tvTitleTypeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeCounter == null) {
        break missingId;
      }

      id = R.id.tv_total_bettercoins;
      TextView tvTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.you_tube_web_view;
      YouTubePlayerView youTubeWebView = ViewBindings.findChildViewById(rootView, id);
      if (youTubeWebView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have returned non-null views.
      return new ActivityCauseDetailBinding((NestedScrollView) rootView,
          barrierBtnActionSocialCauseDetail, barrierContentSocialCauseData, bettercoinsContainer,
          bfDigitalCounter, btfProgressBar, btnActionSocialCauseDetail, clContentCauseData,
          clContentDisplay, digitalCounterContainer, flActions, goalGroup, binding_includeHeader,
          ivIconBettercoin, llContentCounter, rvSponsors, shimmerDetailCause, shimmerHeaderCause,
          tvAdd, tvCauseCounterDescription, tvDescriptionCause, tvEndDate, tvEndDateValue, tvGoal,
          tvGoalValue, tvSubtract, tvTitleCause, tvTitleRvSponsors, tvTitleTypeCounter,
          tvTotalBettercoins, viewSeparator, youTubeWebView);
    }
    // id still holds the last id assigned, which is the first one whose lookup failed. For
    // example, if every view up to tv_add is found but tv_add is not, getResourceName gives the
    // full resource name ending in id/tv_add, and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a resource error, so callers
    // catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
