/*
 * Binds the item_my_medals layout to typed fields, one per required child view, under a
 * ConstraintLayout root. The two inflate overloads build the tree and pass its root to bind. bind
 * looks up all 22 children in a fixed order and hands them to the private constructor. It creates
 * no binding when any child is absent, so code holding an instance can use every field without
 * null checks.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMyMedalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToChallenge;

  @NonNull
  public final ConstraintLayout clContentMedals;

  @NonNull
  public final ImageView goToChallengeCard;

  @NonNull
  public final ImageView ivBronzeMedal;

  @NonNull
  public final ImageView ivGoldMedal;

  @NonNull
  public final ImageView ivSilverMedal;

  /**
   * The four row containers are appcompat LinearLayoutCompat views, so the layout must declare
   * them with that class or a subclass for the lookups below to assign without a cast failure.
   */
  @NonNull
  public final LinearLayoutCompat llBronzeMedal;

  @NonNull
  public final LinearLayoutCompat llContentWithoutMedals;

  @NonNull
  public final LinearLayoutCompat llGoldMedal;

  @NonNull
  public final LinearLayoutCompat llSilverMedal;

  /**
   * Space views draw nothing but still take part in layout. They are bound like any other child,
   * so each must exist in the layout.
   */
  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvBronzeValue;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvSilverValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBadges;

  @NonNull
  public final TextView tvTotalBronzeMedals;

  @NonNull
  public final TextView tvTotalChallenges;

  @NonNull
  public final TextView tvTotalGoldMedals;

  @NonNull
  public final TextView tvTotalSilverMedals;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any view
   * class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way in. It stores exactly the 22 views bind found plus the root
   * and does no further checks.
   */
  private ItemMyMedalsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToChallenge,
      @NonNull ConstraintLayout clContentMedals, @NonNull ImageView goToChallengeCard,
      @NonNull ImageView ivBronzeMedal, @NonNull ImageView ivGoldMedal,
      @NonNull ImageView ivSilverMedal, @NonNull LinearLayoutCompat llBronzeMedal,
      @NonNull LinearLayoutCompat llContentWithoutMedals, @NonNull LinearLayoutCompat llGoldMedal,
      @NonNull LinearLayoutCompat llSilverMedal, @NonNull Space spaceEnd, @NonNull Space spaceStart,
      @NonNull TextView tvBronzeValue, @NonNull TextView tvGoldValue, @NonNull TextView tvSilverValue,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleBadges,
      @NonNull TextView tvTotalBronzeMedals, @NonNull TextView tvTotalChallenges,
      @NonNull TextView tvTotalGoldMedals, @NonNull TextView tvTotalSilverMedals,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnGoToChallenge = btnGoToChallenge;
    this.clContentMedals = clContentMedals;
    this.goToChallengeCard = goToChallengeCard;
    this.ivBronzeMedal = ivBronzeMedal;
    this.ivGoldMedal = ivGoldMedal;
    this.ivSilverMedal = ivSilverMedal;
    this.llBronzeMedal = llBronzeMedal;
    this.llContentWithoutMedals = llContentWithoutMedals;
    this.llGoldMedal = llGoldMedal;
    this.llSilverMedal = llSilverMedal;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.tvBronzeValue = tvBronzeValue;
    this.tvGoldValue = tvGoldValue;
    this.tvSilverValue = tvSilverValue;
    this.tvTitle = tvTitle;
    this.tvTitleBadges = tvTitleBadges;
    this.tvTotalBronzeMedals = tvTotalBronzeMedals;
    this.tvTotalChallenges = tvTotalChallenges;
    this.tvTotalGoldMedals = tvTotalGoldMedals;
    this.tvTotalSilverMedals = tvTotalSilverMedals;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root then gets no
    // parent-derived layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below so the inflated root, not the parent, is
    // what bind receives. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_to_challenge;
      // Each lookup assigns to the declared field type, so an id that matches a view of a
      // different class fails with ClassCastException instead of being reported as missing.
      Button btnGoToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChallenge == null) {
        break missingId;
      }

      id = R.id.cl_content_medals;
      ConstraintLayout clContentMedals = ViewBindings.findChildViewById(rootView, id);
      if (clContentMedals == null) {
        break missingId;
      }

      id = R.id.go_to_challenge_card;
      ImageView goToChallengeCard = ViewBindings.findChildViewById(rootView, id);
      if (goToChallengeCard == null) {
        break missingId;
      }

      id = R.id.iv_bronze_medal;
      ImageView ivBronzeMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeMedal == null) {
        break missingId;
      }

      id = R.id.iv_gold_medal;
      ImageView ivGoldMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMedal == null) {
        break missingId;
      }

      id = R.id.iv_silver_medal;
      ImageView ivSilverMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverMedal == null) {
        break missingId;
      }

      id = R.id.ll_bronze_medal;
      LinearLayoutCompat llBronzeMedal = ViewBindings.findChildViewById(rootView, id);
      if (llBronzeMedal == null) {
        break missingId;
      }

      id = R.id.ll_content_without_medals;
      LinearLayoutCompat llContentWithoutMedals = ViewBindings.findChildViewById(rootView, id);
      if (llContentWithoutMedals == null) {
        break missingId;
      }

      id = R.id.ll_gold_medal;
      LinearLayoutCompat llGoldMedal = ViewBindings.findChildViewById(rootView, id);
      if (llGoldMedal == null) {
        break missingId;
      }

      id = R.id.ll_silver_medal;
      LinearLayoutCompat llSilverMedal = ViewBindings.findChildViewById(rootView, id);
      if (llSilverMedal == null) {
        break missingId;
      }

      id = R.id.space_end;
      // Order here is by id name, not by position in the layout: space_end is checked before
      // space_start. When both are absent, space_end is the one named in the error.
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.tv_bronze_value;
      TextView tvBronzeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeValue == null) {
        break missingId;
      }

      id = R.id.tv_gold_value;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_silver_value;
      TextView tvSilverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverValue == null) {
        break missingId;
      }

      // The same id name is used in the level item's layout, but the search only looks under this
      // rootView, so each layout finds its own tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_badges;
      TextView tvTitleBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBadges == null) {
        break missingId;
      }

      id = R.id.tv_total_bronze_medals;
      TextView tvTotalBronzeMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBronzeMedals == null) {
        break missingId;
      }

      id = R.id.tv_total_challenges;
      TextView tvTotalChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChallenges == null) {
        break missingId;
      }

      id = R.id.tv_total_gold_medals;
      TextView tvTotalGoldMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldMedals == null) {
        break missingId;
      }

      id = R.id.tv_total_silver_medals;
      TextView tvTotalSilverMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSilverMedals == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The last required child; passing this check means all 22 lookups succeeded.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every child was found.
      return new ItemMyMedalsBinding((ConstraintLayout) rootView, btnGoToChallenge, clContentMedals,
          goToChallengeCard, ivBronzeMedal, ivGoldMedal, ivSilverMedal, llBronzeMedal,
          llContentWithoutMedals, llGoldMedal, llSilverMedal, spaceEnd, spaceStart, tvBronzeValue,
          tvGoldValue, tvSilverValue, tvTitle, tvTitleBadges, tvTotalBronzeMedals, tvTotalChallenges,
          tvTotalGoldMedals, tvTotalSilverMedals, viewSeparator);
    }
    // Turns the numeric id left by the failed step into its resource name for the message. For
    // example, if only view_separator is absent, the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
