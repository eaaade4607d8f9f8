/*
 * Binds the layout_challenge_empty_case layout: a ConstraintLayout root with an AppCompat image
 * view and an AppCompat text view. After inflation, bind resolves both by id and throws if either
 * one is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutChallengeEmptyCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field uses the AppCompat type. Because findChildViewById's generic result is cast when it
   * is assigned, a plain ImageView carrying this id would make bind throw ClassCastException
   * instead of the missing-id exception.
   */
  @NonNull
  public final AppCompatImageView ivEmptyCase;

  @NonNull
  public final AppCompatTextView tvGoToChallenge;

  private LayoutChallengeEmptyCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmptyCase, @NonNull AppCompatTextView tvGoToChallenge) {
    this.rootView = rootView;
    this.ivEmptyCase = ivEmptyCase;
    this.tvGoToChallenge = tvGoToChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeEmptyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeEmptyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, it supplies the layout params. addView attaches the view only if
    // the caller asks for it.
    View root = inflater.inflate(R.layout.layout_challenge_empty_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeEmptyCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_case;
      AppCompatImageView ivEmptyCase = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCase == null) {
        break missingId;
      }

      // If only tv_go_to_challenge is missing, the image view lookup has already succeeded and id
      // holds R.id.tv_go_to_challenge when the break runs.
      id = R.id.tv_go_to_challenge;
      AppCompatTextView tvGoToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToChallenge == null) {
        break missingId;
      }

      return new LayoutChallengeEmptyCaseBinding((ConstraintLayout) rootView, ivEmptyCase,
          tvGoToChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
