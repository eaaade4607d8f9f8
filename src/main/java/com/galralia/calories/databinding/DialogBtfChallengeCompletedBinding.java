/*
 * Binds the dialog_btf_challenge_completed layout: a ConstraintLayout root whose eight descendants
 * (two buttons, an inner ConstraintLayout, an image, three text views and a plain View) become
 * final typed fields. Both inflate overloads end in bind. bind looks up the eight IDs in
 * declaration order and stops at the first that returns null. The private constructor runs only
 * after every lookup has succeeded, so a returned binding never holds a null field.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogBtfChallengeCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClaimReward;

  @NonNull
  public final Button btnGoToChallenge;

  /**
   * dialog is a descendant found by ID, separate from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgress;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewProgress;

  private DialogBtfChallengeCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClaimReward, @NonNull Button btnGoToChallenge,
      @NonNull ConstraintLayout dialog, @NonNull ImageView ivCup, @NonNull TextView tvCongratulation,
      @NonNull TextView tvDescription, @NonNull TextView tvProgress, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.btnClaimReward = btnClaimReward;
    this.btnGoToChallenge = btnGoToChallenge;
    this.dialog = dialog;
    this.ivCup = ivCup;
    this.tvCongratulation = tvCongratulation;
    this.tvDescription = tvDescription;
    this.tvProgress = tvProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; attaching happens
    // through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_btf_challenge_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfChallengeCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_claim_reward;
      // The generic lookup casts its result to Button at this assignment, so a wrong-typed view
      // with this ID throws ClassCastException rather than being reported as missing.
      Button btnClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.btn_go_to_challenge;
      Button btnGoToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChallenge == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = ViewBindings.findChildViewById(rootView, id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // Only a null result can fail this step, because the target type is View itself.
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even though all eight children were found.
      return new DialogBtfChallengeCompletedBinding((ConstraintLayout) rootView, btnClaimReward,
          btnGoToChallenge, dialog, ivCup, tvCongratulation, tvDescription, tvProgress,
          viewProgress);
    }
    // Example: with every view present except tv_progress, id still holds R.id.tv_progress, and
    // the NullPointerException message ends with that resource's "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
