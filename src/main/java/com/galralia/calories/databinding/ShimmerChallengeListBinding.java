/*
 * Binds the R.layout.shimmer_challenge_list view tree, exposing its ConstraintLayout root and
 * seven views found under it, among them a progress bar and three text views. inflate builds the
 * tree and forwards it to bind. bind checks the seven IDs in field order and passes the views to
 * the private constructor, throwing on the first one it cannot find.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ShimmerChallengeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final ProgressBar progressChallenge;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDaysToEnd;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.view_1; the challenge-detail
   * binding binds the same ID as MaterialCardView, and the two do not clash because each lookup
   * stays under its own root.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ShimmerChallengeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llText, @NonNull ProgressBar progressChallenge,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDaysToEnd,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.llText = llText;
    this.progressChallenge = progressChallenge;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDaysToEnd = tvDaysToEnd;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and takes no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_challenge_list, parent, false);
    // With attachToParent true and a null parent this line throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChallengeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_text;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException and does not take the missing-view path.
      LinearLayoutCompat llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.progress_challenge;
      ProgressBar progressChallenge = ViewBindings.findChildViewById(rootView, id);
      if (progressChallenge == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_days_to_end;
      TextView tvDaysToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysToEnd == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ShimmerChallengeListBinding((ConstraintLayout) rootView, llText,
          progressChallenge, tv1, tv2, tvDaysToEnd, view1, view2);
    }
    // Turns the numeric ID into its package:type/entry name. For example, if llText,
    // progressChallenge, tv1 and tv2 are found but tv_days_to_end is absent, id still holds
    // R.id.tv_days_to_end and the message ends with id/tv_days_to_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
