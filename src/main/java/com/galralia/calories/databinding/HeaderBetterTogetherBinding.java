/*
 * Binds the header layout: a ConstraintLayout root holding a barrier, a card, two floating action
 * buttons, two images, a text and a separator. Either inflate overload builds the tree and passes
 * it to bind, which looks up each child by id in a fixed order and keeps the results in final
 * fields. The first id not found ends the lookups, and bind throws a NullPointerException naming
 * it, so a binding exists only when every view was found. getRoot returns the same view that
 * clContentHeader holds.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HeaderBetterTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierFab;

  /**
   * Same object as rootView; the layout root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout clContentHeader;

  @NonNull
  public final CardView cvSelectObjectType;

  @NonNull
  public final FloatingActionButton fabSelectCause;

  @NonNull
  public final FloatingActionButton fabSelectPeriod;

  @NonNull
  public final AppCompatImageView ivMoreOptions;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final TextView tvRankingType;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private HeaderBetterTogetherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierFab, @NonNull ConstraintLayout clContentHeader,
      @NonNull CardView cvSelectObjectType, @NonNull FloatingActionButton fabSelectCause,
      @NonNull FloatingActionButton fabSelectPeriod, @NonNull AppCompatImageView ivMoreOptions,
      @NonNull ImageView ivShared, @NonNull TextView tvRankingType,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.barrierFab = barrierFab;
    this.clContentHeader = clContentHeader;
    this.cvSelectObjectType = cvSelectObjectType;
    this.fabSelectCause = fabSelectCause;
    this.fabSelectPeriod = fabSelectPeriod;
    this.ivMoreOptions = ivMoreOptions;
    this.ivShared = ivShared;
    this.tvRankingType = tvRankingType;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBetterTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBetterTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.header_better_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBetterTogetherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each break skips the return and goes to the error path with id still holding the failed
    // lookup; for example, if fab_select_cause is absent, id is R.id.fab_select_cause when the
    // throw runs, and the later lookups never happen.
    missingId: {
      id = R.id.barrier_fab;
      Barrier barrierFab = ViewBindings.findChildViewById(rootView, id);
      if (barrierFab == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot take the error path; a root that
      // is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout clContentHeader = (ConstraintLayout) rootView;

      id = R.id.cv_select_object_type;
      CardView cvSelectObjectType = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectObjectType == null) {
        break missingId;
      }

      id = R.id.fab_select_cause;
      FloatingActionButton fabSelectCause = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectCause == null) {
        break missingId;
      }

      id = R.id.fab_select_period;
      FloatingActionButton fabSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectPeriod == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      AppCompatImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.tv_ranking_type;
      TextView tvRankingType = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingType == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new HeaderBetterTogetherBinding((ConstraintLayout) rootView, barrierFab,
          clContentHeader, cvSelectObjectType, fabSelectCause, fabSelectPeriod, ivMoreOptions,
          ivShared, tvRankingType, viewSeparator);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
