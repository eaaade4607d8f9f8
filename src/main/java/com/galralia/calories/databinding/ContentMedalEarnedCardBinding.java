/*
 * Gives typed access to the content_medal_earned_card layout, whose root is a HorizontalScrollView
 * holding two cards, each with an image, an arrow, a title and a total text. The inflate overloads
 * create the tree and delegate to bind. bind resolves all ten children by id in a fixed order and
 * builds the instance only when none is missing. The fields are final and set once in the private
 * constructor, so a holder never points at a partially bound layout.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentMedalEarnedCardBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The fields fall into two parallel groups, one for the group-challenge card and one for the
   * medals card, each with an arrow, an icon and two texts.
   */
  @NonNull
  public final CardView cvGroupChallenge;

  @NonNull
  public final CardView cvMedals;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowChallengeGroup;

  @NonNull
  public final AppCompatImageView ivChallengeGroup;

  @NonNull
  public final AppCompatImageView ivMedals;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleChallengeGroup;

  @NonNull
  public final AppCompatTextView tvTotalChallenges;

  @NonNull
  public final AppCompatTextView tvTotalMedals;

  /**
   * Private, so only bind, after all ten lookups succeed, can create an instance.
   */
  private ContentMedalEarnedCardBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CardView cvGroupChallenge, @NonNull CardView cvMedals,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrowChallengeGroup,
      @NonNull AppCompatImageView ivChallengeGroup, @NonNull AppCompatImageView ivMedals,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleChallengeGroup,
      @NonNull AppCompatTextView tvTotalChallenges, @NonNull AppCompatTextView tvTotalMedals) {
    this.rootView = rootView;
    this.cvGroupChallenge = cvGroupChallenge;
    this.cvMedals = cvMedals;
    this.ivArrow = ivArrow;
    this.ivArrowChallengeGroup = ivArrowChallengeGroup;
    this.ivChallengeGroup = ivChallengeGroup;
    this.ivMedals = ivMedals;
    this.tvTitle = tvTitle;
    this.tvTitleChallengeGroup = tvTitleChallengeGroup;
    this.tvTotalChallenges = tvTotalChallenges;
    this.tvTotalMedals = tvTotalMedals;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMedalEarnedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMedalEarnedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only shapes the layout params. The explicit
    // addView below then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_medal_earned_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMedalEarnedCardBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message names the view that broke the
    // chain. With ten checks in order, if only tv_total_medals is missing, nine lookups succeed
    // first and the message names tv_total_medals. If several are missing, only the earliest in
    // this order is reported.
    int id;
    missingId: {
      id = R.id.cv_group_challenge;
      CardView cvGroupChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupChallenge == null) {
        break missingId;
      }

      id = R.id.cv_medals;
      CardView cvMedals = ViewBindings.findChildViewById(rootView, id);
      if (cvMedals == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_challenge_group;
      AppCompatImageView ivArrowChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowChallengeGroup == null) {
        break missingId;
      }

      id = R.id.iv_challenge_group;
      AppCompatImageView ivChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeGroup == null) {
        break missingId;
      }

      id = R.id.iv_medals;
      AppCompatImageView ivMedals = ViewBindings.findChildViewById(rootView, id);
      if (ivMedals == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_challenge_group;
      AppCompatTextView tvTitleChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChallengeGroup == null) {
        break missingId;
      }

      id = R.id.tv_total_challenges;
      AppCompatTextView tvTotalChallenges = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChallenges == null) {
        break missingId;
      }

      id = R.id.tv_total_medals;
      AppCompatTextView tvTotalMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMedals == null) {
        break missingId;
      }

      // Casting to HorizontalScrollView throws ClassCastException if bind is given a root of
      // another type.
      return new ContentMedalEarnedCardBinding((HorizontalScrollView) rootView, cvGroupChallenge,
          cvMedals, ivArrow, ivArrowChallengeGroup, ivChallengeGroup, ivMedals, tvTitle,
          tvTitleChallengeGroup, tvTotalChallenges, tvTotalMedals);
    }
    // Only reached via a break. The int id is turned into its resource name, in the form
    // package:id/entry, so the failure text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
