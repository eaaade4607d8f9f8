/*
 * Gives typed access to an active challenge row whose root is a LinearLayoutCompat. It holds a
 * custom people view, a progress container, a nested binding for an included challenge image,
 * reward and medal images, a progress bar and four text views. inflate inflates the layout
 * detached, adds it to the parent on request and hands it to bind. bind checks each required child
 * in field order and stops at the first missing one, throwing an exception that names it;
 * otherwise it builds the binding through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterworld.view.BTFPeople;

/**
 * View binding for the {@code content_active_challenge} layout.
 */
public final class ContentActiveChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BTFPeople btfPeople;

  @NonNull
  public final ConstraintLayout clContentProgress;

  /**
   * A nested binding over the included layout's root, created by ContentImageChallengeBinding.bind
   * inside this class's bind.
   */
  @NonNull
  public final ContentImageChallengeBinding includeImageChallenge;

  @NonNull
  public final AppCompatImageView ivBettercoinReward;

  @NonNull
  public final ImageView ivMedalProgressChallenge;

  @NonNull
  public final ProgressBar progressChallenge;

  @NonNull
  public final AppCompatTextView tvBettercoinReward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubtitle;

  private ContentActiveChallengeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BTFPeople btfPeople, @NonNull ConstraintLayout clContentProgress,
      @NonNull ContentImageChallengeBinding includeImageChallenge,
      @NonNull AppCompatImageView ivBettercoinReward,
      @NonNull ImageView ivMedalProgressChallenge, @NonNull ProgressBar progressChallenge,
      @NonNull AppCompatTextView tvBettercoinReward, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btfPeople = btfPeople;
    this.clContentProgress = clContentProgress;
    this.includeImageChallenge = includeImageChallenge;
    this.ivBettercoinReward = ivBettercoinReward;
    this.ivMedalProgressChallenge = ivMedalProgressChallenge;
    this.progressChallenge = progressChallenge;
    this.tvBettercoinReward = tvBettercoinReward;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActiveChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActiveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent is used for layout parameters, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.content_active_challenge, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActiveChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btf_people;
      // The result is cast to the app's BTFPeople view at assignment. A view under this id of
      // another type throws ClassCastException instead of taking the missing-view path.
      BTFPeople btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.cl_content_progress;
      ConstraintLayout clContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (clContentProgress == null) {
        break missingId;
      }

      id = R.id.include_image_challenge;
      // Fetched as a plain View because the include's type is set by the included layout.
      View includeImageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeImageChallenge == null) {
        break missingId;
      }
      // Any missing child inside the included layout throws from the nested bind, so later lookups
      // such as iv_bettercoin_reward never run.
      ContentImageChallengeBinding binding_includeImageChallenge = ContentImageChallengeBinding.bind(includeImageChallenge);

      id = R.id.iv_bettercoin_reward;
      AppCompatImageView ivBettercoinReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBettercoinReward == null) {
        break missingId;
      }

      id = R.id.iv_medal_progress_challenge;
      ImageView ivMedalProgressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalProgressChallenge == null) {
        break missingId;
      }

      id = R.id.progress_challenge;
      ProgressBar progressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressChallenge == null) {
        break missingId;
      }

      id = R.id.tv_bettercoin_reward;
      // Declared as AppCompatTextView, so the view found under this id must be that class or a
      // subclass, or the assignment cast fails.
      AppCompatTextView tvBettercoinReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBettercoinReward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The root itself must be a
      // LinearLayoutCompat, or this cast throws.
      return new ContentActiveChallengeBinding((LinearLayoutCompat) rootView, btfPeople,
          clContentProgress, binding_includeImageChallenge, ivBettercoinReward,
          ivMedalProgressChallenge, progressChallenge, tvBettercoinReward, tvName, tvProgress,
          tvSubtitle);
    }
    // getResourceName turns the recorded id of the first missing child into a readable
    // package:id/name string, such as one ending in id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
