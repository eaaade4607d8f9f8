/*
 * Binds the challenge card layout to typed fields. inflate builds the tree from
 * R.layout.view_btf_challenge_card and passes its root to bind, which resolves ten children in a
 * fixed order and hands them to the private constructor. One child is an included sub-layout: bind
 * finds that sub-layout's root view and wraps it in ContentImageChallengeBinding, so callers reach
 * its views through a nested binding. A missing child stops bind with a NullPointerException
 * naming its ID, so a returned card has every field filled.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.ui.betterworld.view.BTFPeopleChallenges;

public final class ViewBtfChallengeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as BTFPeopleChallenges. If the layout puts a different view class at btf_people, bind
   * fails with ClassCastException on assignment rather than taking the null branch.
   */
  @NonNull
  public final BTFPeopleChallenges btfPeople;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final ConstraintLayout clContentProgress;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under
   * include_image_challenge.
   */
  @NonNull
  public final ContentImageChallengeBinding includeImageChallenge;

  @NonNull
  public final ProgressBar progressChallenge;

  @NonNull
  public final TextView tvMedalProgressChallenge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  private ViewBtfChallengeCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BTFPeopleChallenges btfPeople, @NonNull Button btnAction, @NonNull Button btnInfo,
      @NonNull ConstraintLayout clContentProgress,
      @NonNull ContentImageChallengeBinding includeImageChallenge,
      @NonNull ProgressBar progressChallenge, @NonNull TextView tvMedalProgressChallenge,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btfPeople = btfPeople;
    this.btnAction = btnAction;
    this.btnInfo = btnInfo;
    this.clContentProgress = clContentProgress;
    this.includeImageChallenge = includeImageChallenge;
    this.progressChallenge = progressChallenge;
    this.tvMedalProgressChallenge = tvMedalProgressChallenge;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is left detached, and the inflater has no container to build its
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.view_btf_challenge_card, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfChallengeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the throw after the block can name the one that failed.
    missingId: {
      id = R.id.btf_people;
      BTFPeopleChallenges btfPeople = ViewBindings.findChildViewById(rootView, id);
      if (btfPeople == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.cl_content_progress;
      ConstraintLayout clContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (clContentProgress == null) {
        break missingId;
      }

      id = R.id.include_image_challenge;
      // Kept as a plain View because the included part is wrapped by its own binding rather than
      // used directly. The null check has to come first so that bind below is never handed a
      // missing view.
      View includeImageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (includeImageChallenge == null) {
        break missingId;
      }
      // Runs in sequence with the other lookups. If this nested bind throws, progress_challenge
      // and the later IDs are never looked up.
      ContentImageChallengeBinding binding_includeImageChallenge = ContentImageChallengeBinding.bind(includeImageChallenge);

      id = R.id.progress_challenge;
      ProgressBar progressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressChallenge == null) {
        break missingId;
      }

      id = R.id.tv_medal_progress_challenge;
      TextView tvMedalProgressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalProgressChallenge == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The constructor receives the wrapped include binding, not the raw view found above. The
      // cast requires the layout's root to be a LinearLayoutCompat.
      return new ViewBtfChallengeCardBinding((LinearLayoutCompat) rootView, btfPeople, btnAction,
          btnInfo, clContentProgress, binding_includeImageChallenge, progressChallenge,
          tvMedalProgressChallenge, tvName, tvProgress, tvTime);
    }
    // Example: btn_info is absent. The third lookup breaks while id equals R.id.btn_info, so the
    // message ends with that resource's name, and no later view, including the include, was looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
