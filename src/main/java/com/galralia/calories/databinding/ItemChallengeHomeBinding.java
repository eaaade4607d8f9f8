/*
 * Exposes the views of the item_challenge_home layout: a row container, two images, a progress
 * bar, a spacer and two texts, all under a LinearLayoutCompat root. inflate builds the tree and
 * delegates to bind. bind resolves seven children one after another and passes them to the private
 * constructor, which only stores them.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemChallengeHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final AppCompatImageView ivArrowDetailChallenge;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final ProgressBar progressChallenge;

  /**
   * Bound like any other child, so a layout without the space id fails bind even though a Space
   * draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvProgressPercentage;

  private ItemChallengeHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRow, @NonNull AppCompatImageView ivArrowDetailChallenge,
      @NonNull AppCompatImageView ivMedal, @NonNull ProgressBar progressChallenge,
      @NonNull Space space, @NonNull TextView tvChallengeName,
      @NonNull TextView tvProgressPercentage) {
    this.rootView = rootView;
    this.clRow = clRow;
    this.ivArrowDetailChallenge = ivArrowDetailChallenge;
    this.ivMedal = ivMedal;
    this.progressChallenge = progressChallenge;
    this.space = space;
    this.tvChallengeName = tvChallengeName;
    this.tvProgressPercentage = tvProgressPercentage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; the root joins
   * the parent through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemChallengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at the break id names the first child that was not
    // found; children after it are never searched.
    missingId: {
      // The search starts from the root's children, so the root itself is never matched by these
      // ids.
      id = R.id.cl_row;
      ConstraintLayout clRow = ViewBindings.findChildViewById(rootView, id);
      if (clRow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_detail_challenge;
      AppCompatImageView ivArrowDetailChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDetailChallenge == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progress_challenge;
      ProgressBar progressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressChallenge == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      // All seven views are known to be non-null here; the root cast fails with ClassCastException
      // if the layout's root is another class.
      return new ItemChallengeHomeBinding((LinearLayoutCompat) rootView, clRow,
          ivArrowDetailChallenge, ivMedal, progressChallenge, space, tvChallengeName,
          tvProgressPercentage);
    }
    // If cl_row is the missing view, the message ends with its resource name and the remaining six
    // lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
