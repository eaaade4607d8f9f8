/*
 * Binds the ranking screen layout. Its ConstraintLayout root holds a barrier, a leaderboard
 * container, a scroll view, a list, two shimmer containers, a progress bar, a scroll-to-top image,
 * three title texts and five included sub-layouts. bind looks up each plain child by ID. Each
 * included section is found as a bare View and passed to its own binding class, and the resulting
 * binding object is stored instead of the view. One bind call therefore yields this binding and
 * five nested ones, or throws at the first ID this method does not find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper positioned from the views it references. It must
   * still be present by ID for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clContentLeaderboard;

  /**
   * Holds a nested binding object, not a View; the header's views are reached through that
   * binding's fields.
   */
  @NonNull
  public final HeaderBetterTogetherBinding headerLayout;

  @NonNull
  public final LayoutLeaderboardEmptyCaseBinding includeEmptyCaseView;

  @NonNull
  public final LayoutErrorDataBinding includeErrorViews;

  @NonNull
  public final RankingComponentBinding includeRankingComponent;

  @NonNull
  public final ImageView ivScrollToTopRanking;

  @NonNull
  public final MyPositionBetterTogetherBinding myPositionLayout;

  @NonNull
  public final NestedScrollView nsvDisplay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRanking;

  /**
   * One of two ShimmerFrameLayout fields. Each is looked up by its own ID, and both must exist.
   */
  @NonNull
  public final ShimmerFrameLayout slRankingComponent;

  @NonNull
  public final ShimmerFrameLayout slRecyclerRanking;

  @NonNull
  public final TextView tvRankingMetricPeriodTitle;

  @NonNull
  public final TextView tvTitleMetricsColumn;

  @NonNull
  public final TextView tvTitleParticipants;

  /**
   * Takes nested bindings for the five included sections alongside plain views. Each view or
   * binding argument comes from bind after its null check.
   */
  private FragmentRankingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clContentLeaderboard,
      @NonNull HeaderBetterTogetherBinding headerLayout,
      @NonNull LayoutLeaderboardEmptyCaseBinding includeEmptyCaseView,
      @NonNull LayoutErrorDataBinding includeErrorViews,
      @NonNull RankingComponentBinding includeRankingComponent,
      @NonNull ImageView ivScrollToTopRanking,
      @NonNull MyPositionBetterTogetherBinding myPositionLayout,
      @NonNull NestedScrollView nsvDisplay, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvRanking, @NonNull ShimmerFrameLayout slRankingComponent,
      @NonNull ShimmerFrameLayout slRecyclerRanking,
      @NonNull TextView tvRankingMetricPeriodTitle, @NonNull TextView tvTitleMetricsColumn,
      @NonNull TextView tvTitleParticipants) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clContentLeaderboard = clContentLeaderboard;
    this.headerLayout = headerLayout;
    this.includeEmptyCaseView = includeEmptyCaseView;
    this.includeErrorViews = includeErrorViews;
    this.includeRankingComponent = includeRankingComponent;
    this.ivScrollToTopRanking = ivScrollToTopRanking;
    this.myPositionLayout = myPositionLayout;
    this.nsvDisplay = nsvDisplay;
    this.progress = progress;
    this.rvRanking = rvRanking;
    this.slRankingComponent = slRankingComponent;
    this.slRecyclerRanking = slRecyclerRanking;
    this.tvRankingMetricPeriodTitle = tvRankingMetricPeriodTitle;
    this.tvTitleMetricsColumn = tvTitleMetricsColumn;
    this.tvTitleParticipants = tvTitleParticipants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView runs only when attaching is requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. When any check breaks out, the code after the block
    // reports that ID.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_content_leaderboard;
      ConstraintLayout clContentLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeaderboard == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain View because its typed form belongs to the included layout; the typed
      // wrapper comes from the bind call that follows.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Binding the header right away, before the next lookup, means any exception from
      // HeaderBetterTogetherBinding.bind propagates from here, ahead of the checks for later IDs
      // in this layout.
      HeaderBetterTogetherBinding binding_headerLayout = HeaderBetterTogetherBinding.bind(headerLayout);

      id = R.id.include_empty_case_view;
      View includeEmptyCaseView = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyCaseView == null) {
        break missingId;
      }
      // Same pattern as the header: the null check comes first, so the nested bind is never called
      // with a null view.
      LayoutLeaderboardEmptyCaseBinding binding_includeEmptyCaseView = LayoutLeaderboardEmptyCaseBinding.bind(includeEmptyCaseView);

      id = R.id.include_error_views;
      View includeErrorViews = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorViews == null) {
        break missingId;
      }
      LayoutErrorDataBinding binding_includeErrorViews = LayoutErrorDataBinding.bind(includeErrorViews);

      id = R.id.include_ranking_component;
      View includeRankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (includeRankingComponent == null) {
        break missingId;
      }
      RankingComponentBinding binding_includeRankingComponent = RankingComponentBinding.bind(includeRankingComponent);

      id = R.id.iv_scroll_to_top_ranking;
      ImageView ivScrollToTopRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTopRanking == null) {
        break missingId;
      }

      id = R.id.my_position_layout;
      View myPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPositionLayout == null) {
        break missingId;
      }
      MyPositionBetterTogetherBinding binding_myPositionLayout = MyPositionBetterTogetherBinding.bind(myPositionLayout);

      id = R.id.nsv_display;
      // nsv_display is a child here, not the root, so unlike the onboarding binding it is looked
      // up by ID.
      NestedScrollView nsvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (nsvDisplay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.sl_ranking_component;
      ShimmerFrameLayout slRankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (slRankingComponent == null) {
        break missingId;
      }

      id = R.id.sl_recycler_ranking;
      ShimmerFrameLayout slRecyclerRanking = ViewBindings.findChildViewById(rootView, id);
      if (slRecyclerRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_metric_period_title;
      TextView tvRankingMetricPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMetricPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_metrics_column;
      TextView tvTitleMetricsColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMetricsColumn == null) {
        break missingId;
      }

      id = R.id.tv_title_participants;
      TextView tvTitleParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleParticipants == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so the five nested binding objects, not their
      // root views, fill the include fields. The root is cast to ConstraintLayout only at this
      // point.
      return new FragmentRankingBinding((ConstraintLayout) rootView, barrier, clContentLeaderboard,
          binding_headerLayout, binding_includeEmptyCaseView, binding_includeErrorViews,
          binding_includeRankingComponent, ivScrollToTopRanking, binding_myPositionLayout,
          nsvDisplay, progress, rvRanking, slRankingComponent, slRecyclerRanking,
          tvRankingMetricPeriodTitle, tvTitleMetricsColumn, tvTitleParticipants);
    }
    // If, say, sl_recycler_ranking is absent while every earlier lookup succeeded, id still holds
    // R.id.sl_recycler_ranking and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
