/*
 * Exposes the six text views of the content_goals_challenge_info layout, whose root is a
 * ConstraintLayout, as public final fields. inflate inflates the layout without attaching,
 * optionally adds it to parent, and passes the result to bind. bind resolves the ids in a fixed
 * order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ContentGoalsChallengeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields mix TextView and AppCompatTextView exactly as bind declares them. If a view's class
   * in the layout is changed to one not assignable to its field's type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final AppCompatTextView tvBeginTitle;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final AppCompatTextView tvFinishTitle;

  @NonNull
  public final AppCompatTextView tvGoalTitle;

  @NonNull
  public final TextView tvTotalTarget;

  private ContentGoalsChallengeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBeginDate, @NonNull AppCompatTextView tvBeginTitle,
      @NonNull TextView tvFinishDate, @NonNull AppCompatTextView tvFinishTitle,
      @NonNull AppCompatTextView tvGoalTitle, @NonNull TextView tvTotalTarget) {
    this.rootView = rootView;
    this.tvBeginDate = tvBeginDate;
    this.tvBeginTitle = tvBeginTitle;
    this.tvFinishDate = tvFinishDate;
    this.tvFinishTitle = tvFinishTitle;
    this.tvGoalTitle = tvGoalTitle;
    this.tvTotalTarget = tvTotalTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoalsChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent and no attachment, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoalsChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind receives the layout root and not parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_goals_challenge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoalsChallengeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // The begin and finish ids are checked before goal and total, so with tv_begin_date and
      // tv_total_target both missing, only tv_begin_date is reported.
      id = R.id.tv_begin_date;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_begin_title;
      AppCompatTextView tvBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_date;
      TextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_title;
      AppCompatTextView tvFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTitle == null) {
        break missingId;
      }

      id = R.id.tv_goal_title;
      AppCompatTextView tvGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_target;
      TextView tvTotalTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTarget == null) {
        break missingId;
      }

      return new ContentGoalsChallengeInfoBinding((ConstraintLayout) rootView, tvBeginDate,
          tvBeginTitle, tvFinishDate, tvFinishTitle, tvGoalTitle, tvTotalTarget);
    }
    // getResourceName returns a string in package:id/entry form, so a missing tv_goal_title
    // produces a message ending in id/tv_goal_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
