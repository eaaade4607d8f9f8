/*
 * Wraps the content_image_challenge layout in a typed holder for its creator tag, image card,
 * image, white view and two nested sub-layout bindings. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and either
 * returns a fully populated instance or throws. Once built, every field is non-null and final, and
 * getRoot returns the same ConstraintLayout the lookups ran against.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFChallengeCreatorTag;

public final class ContentImageChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFChallengeCreatorTag btfChallengeCreatorTag;

  @NonNull
  public final CardView cvContentChallengeImg;

  /**
   * Holds the binding of the included sub-layout rather than its raw view, so its inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ContentChallengeListAchievedBinding includeChallengeAchieved;

  @NonNull
  public final ContentChallengeListNoRewardBinding includeChallengeNoReward;

  @NonNull
  public final AppCompatImageView ivChallenge;

  @NonNull
  public final View viewWhite;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ContentImageChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFChallengeCreatorTag btfChallengeCreatorTag,
      @NonNull CardView cvContentChallengeImg,
      @NonNull ContentChallengeListAchievedBinding includeChallengeAchieved,
      @NonNull ContentChallengeListNoRewardBinding includeChallengeNoReward,
      @NonNull AppCompatImageView ivChallenge, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.btfChallengeCreatorTag = btfChallengeCreatorTag;
    this.cvContentChallengeImg = cvContentChallengeImg;
    this.includeChallengeAchieved = includeChallengeAchieved;
    this.includeChallengeNoReward = includeChallengeNoReward;
    this.ivChallenge = ivChallenge;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentImageChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentImageChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and
    // attaching happens explicitly below. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.content_image_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentImageChallengeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup leaves the block with id still set,
    // so the error names that view. Because lookups run in a fixed order, if both iv_challenge and
    // view_white are absent, only iv_challenge is reported.
    int id;
    missingId: {
      id = R.id.btf_challenge_creator_tag;
      BTFChallengeCreatorTag btfChallengeCreatorTag = ViewBindings.findChildViewById(rootView, id);
      if (btfChallengeCreatorTag == null) {
        break missingId;
      }

      id = R.id.cv_content_challenge_img;
      CardView cvContentChallengeImg = ViewBindings.findChildViewById(rootView, id);
      if (cvContentChallengeImg == null) {
        break missingId;
      }

      id = R.id.include_challenge_achieved;
      View includeChallengeAchieved = ViewBindings.findChildViewById(rootView, id);
      if (includeChallengeAchieved == null) {
        break missingId;
      }
      // The include's root view is passed to the child binding's bind, which resolves that
      // sub-layout's own views.
      ContentChallengeListAchievedBinding binding_includeChallengeAchieved = ContentChallengeListAchievedBinding.bind(includeChallengeAchieved);

      id = R.id.include_challenge_no_reward;
      View includeChallengeNoReward = ViewBindings.findChildViewById(rootView, id);
      if (includeChallengeNoReward == null) {
        break missingId;
      }
      ContentChallengeListNoRewardBinding binding_includeChallengeNoReward = ContentChallengeListNoRewardBinding.bind(includeChallengeNoReward);

      id = R.id.iv_challenge;
      AppCompatImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ContentImageChallengeBinding((ConstraintLayout) rootView, btfChallengeCreatorTag,
          cvContentChallengeImg, binding_includeChallengeAchieved, binding_includeChallengeNoReward,
          ivChallenge, viewWhite);
    }
    // Reached only after a break. getResourceName turns the int id into a name of the form
    // package:id/view_white, giving a message such as "Missing required view with ID:
    // package:id/view_white".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
