/*
 * Binds a ConstraintLayout-rooted layout made of a medal ImageView, a ProgressBar and a progress
 * TextView, so callers get typed references instead of looking views up themselves. inflate builds
 * the view tree from the layout and passes its root to bind, and bind may also be called directly
 * on a view inflated elsewhere. Each child must be present, or bind throws a NullPointerException
 * with the resource name of the missing id.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewBtfProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedalProgressChallenge;

  @NonNull
  public final ProgressBar progressChallenge;

  @NonNull
  public final TextView tvProgress;

  private ViewBtfProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedalProgressChallenge, @NonNull ProgressBar progressChallenge,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivMedalProgressChallenge = ivMedalProgressChallenge;
    this.progressChallenge = progressChallenge;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtfProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtfProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.view_btf_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtfProgressBarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, so the code after
    // the block always knows which id was missing. Lookups run in the order written, and only the
    // first miss is reported.
    missingId: {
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ViewBtfProgressBarBinding((ConstraintLayout) rootView, ivMedalProgressChallenge,
          progressChallenge, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
