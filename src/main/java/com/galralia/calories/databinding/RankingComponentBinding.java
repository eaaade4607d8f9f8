/*
 * Wraps the ranking_component layout so callers reach its inner container, eight guidelines and
 * three avatar images through typed fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up every child by id in a fixed order
 * and calls the private constructor only after all twelve are found. Otherwise it throws before
 * any object exists, so a binding never holds a null field and stays tied to the one view tree it
 * was built from.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class RankingComponentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentRanking;

  @NonNull
  public final Guideline glHorizontalFirstPosition;

  @NonNull
  public final Guideline glHorizontalSecondPositionBottom;

  @NonNull
  public final Guideline glHorizontalThirdPositionBottom;

  @NonNull
  public final Guideline glParentHorizontal50;

  @NonNull
  public final Guideline glVerticalSecondPositionEnd;

  @NonNull
  public final Guideline glVerticalSecondPositionStart;

  @NonNull
  public final Guideline glVerticalThirdPositionEnd;

  @NonNull
  public final Guideline glVerticalThirdPositionStart;

  @NonNull
  public final ImageView ivAvatarFirstPosition;

  @NonNull
  public final ImageView ivAvatarSecondPosition;

  @NonNull
  public final ImageView ivAvatarThirdPosition;

  /**
   * Private so that bind is the only way in, which guarantees each argument came from rootView's
   * tree; the arguments are stored without further checks.
   */
  private RankingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentRanking, @NonNull Guideline glHorizontalFirstPosition,
      @NonNull Guideline glHorizontalSecondPositionBottom,
      @NonNull Guideline glHorizontalThirdPositionBottom, @NonNull Guideline glParentHorizontal50,
      @NonNull Guideline glVerticalSecondPositionEnd,
      @NonNull Guideline glVerticalSecondPositionStart,
      @NonNull Guideline glVerticalThirdPositionEnd,
      @NonNull Guideline glVerticalThirdPositionStart, @NonNull ImageView ivAvatarFirstPosition,
      @NonNull ImageView ivAvatarSecondPosition, @NonNull ImageView ivAvatarThirdPosition) {
    this.rootView = rootView;
    this.clContentRanking = clContentRanking;
    this.glHorizontalFirstPosition = glHorizontalFirstPosition;
    this.glHorizontalSecondPositionBottom = glHorizontalSecondPositionBottom;
    this.glHorizontalThirdPositionBottom = glHorizontalThirdPositionBottom;
    this.glParentHorizontal50 = glParentHorizontal50;
    this.glVerticalSecondPositionEnd = glVerticalSecondPositionEnd;
    this.glVerticalSecondPositionStart = glVerticalSecondPositionStart;
    this.glVerticalThirdPositionEnd = glVerticalThirdPositionEnd;
    this.glVerticalThirdPositionStart = glVerticalThirdPositionStart;
    this.ivAvatarFirstPosition = ivAvatarFirstPosition;
    this.ivAvatarSecondPosition = ivAvatarSecondPosition;
    this.ivAvatarThirdPosition = ivAvatarThirdPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout's root layout_ attributes get no parent layout params, and the
   * view stays detached.
   */
  @NonNull
  public static RankingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static RankingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned view as the layout's own root,
    // which bind needs; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.ranking_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a ranking_component tree and a ConstraintLayout, or the cast in
   * the constructor call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static RankingComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; if
      // cl_content_ranking is found but gl_horizontal_first_position is not, the break comes at
      // the second check and id holds R.id.gl_horizontal_first_position.
      id = R.id.cl_content_ranking;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      ConstraintLayout clContentRanking = ViewBindings.findChildViewById(rootView, id);
      if (clContentRanking == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_first_position;
      Guideline glHorizontalFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalFirstPosition == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_second_position_bottom;
      Guideline glHorizontalSecondPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalSecondPositionBottom == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_third_position_bottom;
      Guideline glHorizontalThirdPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalThirdPositionBottom == null) {
        break missingId;
      }

      id = R.id.gl_parent_horizontal_50;
      Guideline glParentHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (glParentHorizontal50 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_second_position_end;
      Guideline glVerticalSecondPositionEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalSecondPositionEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_second_position_start;
      Guideline glVerticalSecondPositionStart = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalSecondPositionStart == null) {
        break missingId;
      }

      id = R.id.gl_vertical_third_position_end;
      Guideline glVerticalThirdPositionEnd = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalThirdPositionEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_third_position_start;
      Guideline glVerticalThirdPositionStart = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalThirdPositionStart == null) {
        break missingId;
      }

      id = R.id.iv_avatar_first_position;
      ImageView ivAvatarFirstPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFirstPosition == null) {
        break missingId;
      }

      id = R.id.iv_avatar_second_position;
      ImageView ivAvatarSecondPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSecondPosition == null) {
        break missingId;
      }

      id = R.id.iv_avatar_third_position;
      ImageView ivAvatarThirdPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThirdPosition == null) {
        break missingId;
      }

      return new RankingComponentBinding((ConstraintLayout) rootView, clContentRanking,
          glHorizontalFirstPosition, glHorizontalSecondPositionBottom,
          glHorizontalThirdPositionBottom, glParentHorizontal50, glVerticalSecondPositionEnd,
          glVerticalSecondPositionStart, glVerticalThirdPositionEnd, glVerticalThirdPositionStart,
          ivAvatarFirstPosition, ivAvatarSecondPosition, ivAvatarThirdPosition);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as an IllegalStateException or resource
    // exception, which matters to callers that catch specific types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
