/*
 * Builds a typed holder for the challenge leaderboard layout, with direct references to its scroll
 * container, ranking RecyclerView, two ShimmerFrameLayouts, toolbar, header texts and two nested
 * bindings for included layouts. Callers can use either inflate overload, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves every required child id
 * in a fixed order. It either returns a fully populated instance or throws on the first id it
 * cannot find, so a returned binding never holds a null view. All references are final and set
 * once in the private constructor.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, since the constructor is private; each public field is a view
 * found under the root when bind runs.
 */
public final class FragmentChallengeLeaderboardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLeaderboard;

  @NonNull
  public final CardView cvChallengeTitle;

  @NonNull
  public final Group groupRankingContent;

  /**
   * Holds the binding of an included layout rather than a raw view: LayoutErrorDataBinding.bind is
   * called on the view found under this id, so the included layout's own children are resolved as
   * well.
   */
  @NonNull
  public final LayoutErrorDataBinding includeErrorViews;

  /**
   * Follows the same pattern as includeErrorViews, wrapping the included ranking component in its
   * own binding.
   */
  @NonNull
  public final RankingComponentBinding includeRankingComponent;

  @NonNull
  public final NestedScrollView nsvChallengeRanking;

  @NonNull
  public final RecyclerView rvChallengeRanking;

  @NonNull
  public final ShimmerFrameLayout slRankingComponent;

  @NonNull
  public final ShimmerFrameLayout slRecyclerChallengeRanking;

  @NonNull
  public final Toolbar toolbarChallengeLeaderboard;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final TextView tvTitleMetricsColumn;

  @NonNull
  public final TextView tvTitleParticipants;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view3;

  /**
   * Only stores references; all lookup and validation happen in bind before this runs.
   */
  private FragmentChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLeaderboard, @NonNull CardView cvChallengeTitle,
      @NonNull Group groupRankingContent, @NonNull LayoutErrorDataBinding includeErrorViews,
      @NonNull RankingComponentBinding includeRankingComponent,
      @NonNull NestedScrollView nsvChallengeRanking, @NonNull RecyclerView rvChallengeRanking,
      @NonNull ShimmerFrameLayout slRankingComponent,
      @NonNull ShimmerFrameLayout slRecyclerChallengeRanking,
      @NonNull Toolbar toolbarChallengeLeaderboard, @NonNull TextView tvRankingType,
      @NonNull TextView tvTitleMetricsColumn, @NonNull TextView tvTitleParticipants,
      @NonNull TextView tvToolbarTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.clContentLeaderboard = clContentLeaderboard;
    this.cvChallengeTitle = cvChallengeTitle;
    this.groupRankingContent = groupRankingContent;
    this.includeErrorViews = includeErrorViews;
    this.includeRankingComponent = includeRankingComponent;
    this.nsvChallengeRanking = nsvChallengeRanking;
    this.rvChallengeRanking = rvChallengeRanking;
    this.slRankingComponent = slRankingComponent;
    this.slRecyclerChallengeRanking = slRecyclerChallengeRanking;
    this.toolbarChallengeLeaderboard = toolbarChallengeLeaderboard;
    this.tvRankingType = tvRankingType;
    this.tvTitleMetricsColumn = tvTitleMetricsColumn;
    this.tvTitleParticipants = tvTitleParticipants;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation; attachToParent true requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is handled by the explicit addView below, so bind runs on
    // the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_challenge_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate.
   */
  @NonNull
  public static FragmentChallengeLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so it always names the current view; if
      // cl_content_leaderboard is missing, every later lookup is skipped and the error names
      // cl_content_leaderboard.
      id = R.id.cl_content_leaderboard;
      ConstraintLayout clContentLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (clContentLeaderboard == null) {
        break missingId;
      }

      id = R.id.cv_challenge_title;
      CardView cvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.group_ranking_content;
      Group groupRankingContent = ViewBindings.findChildViewById(rootView, id);
      if (groupRankingContent == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then handed to its own binding,
      // which can throw on its own if a child inside the include is missing.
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

      id = R.id.nsv_challenge_ranking;
      NestedScrollView nsvChallengeRanking = ViewBindings.findChildViewById(rootView, id);
      if (nsvChallengeRanking == null) {
        break missingId;
      }

      id = R.id.rv_challenge_ranking;
      RecyclerView rvChallengeRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengeRanking == null) {
        break missingId;
      }

      id = R.id.sl_ranking_component;
      ShimmerFrameLayout slRankingComponent = ViewBindings.findChildViewById(rootView, id);
      if (slRankingComponent == null) {
        break missingId;
      }

      id = R.id.sl_recycler_challenge_ranking;
      ShimmerFrameLayout slRecyclerChallengeRanking = ViewBindings.findChildViewById(rootView, id);
      if (slRecyclerChallengeRanking == null) {
        break missingId;
      }

      id = R.id.toolbar_challenge_leaderboard;
      Toolbar toolbarChallengeLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChallengeLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      TextView tvRankingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingType == null) {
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

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast here is what ties this
      // binding to a ConstraintLayout root.
      return new FragmentChallengeLeaderboardBinding((ConstraintLayout) rootView,
          clContentLeaderboard, cvChallengeTitle, groupRankingContent, binding_includeErrorViews,
          binding_includeRankingComponent, nsvChallengeRanking, rvChallengeRanking,
          slRankingComponent, slRecyclerChallengeRanking, toolbarChallengeLeaderboard,
          tvRankingType, tvTitleMetricsColumn, tvTitleParticipants, tvToolbarTitle, view3);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
