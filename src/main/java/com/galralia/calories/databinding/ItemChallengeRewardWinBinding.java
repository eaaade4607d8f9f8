/*
 * Wraps the views of the item_challenge_reward_win layout so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands the root
 * to bind, and callers may also pass an already inflated root to bind directly. bind resolves each
 * child by id, then builds the holder. A missing child aborts binding with an exception naming
 * that id, and the root must be a ConstraintLayout because bind casts it. vContentRowTraining is
 * not looked up; it is the root view itself.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemChallengeRewardWinBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as vContentRowTraining.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Refers to the root view, not a separate child, so changes made through it also affect what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vContentRowTraining;

  @NonNull
  public final LinearLayout vDetails;

  @NonNull
  public final RelativeLayout vIcon;

  @NonNull
  public final ConstraintLayout vMainInfo;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private ItemChallengeRewardWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentData, @NonNull ImageView ivIcon,
      @NonNull TextView tvDetail, @NonNull TextView tvPoints, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vContentRowTraining, @NonNull LinearLayout vDetails,
      @NonNull RelativeLayout vIcon, @NonNull ConstraintLayout vMainInfo) {
    this.rootView = rootView;
    this.clContentData = clContentData;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.vContentRowTraining = vContentRowTraining;
    this.vDetails = vDetails;
    this.vIcon = vIcon;
    this.vMainInfo = vMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRewardWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so a non-null parent still
   * supplies layout params. Passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemChallengeRewardWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_reward_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so when several ids are absent only the first one in
   * this order is reported.
   */
  @NonNull
  public static ItemChallengeRewardWinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cl_content_data;
      ConstraintLayout clContentData = ViewBindings.findChildViewById(rootView, id);
      if (clContentData == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root fills this slot without any id being assigned, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout vContentRowTraining = (ConstraintLayout) rootView;

      id = R.id.v_details;
      LinearLayout vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.v_icon;
      RelativeLayout vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_main_info;
      ConstraintLayout vMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMainInfo == null) {
        break missingId;
      }

      return new ItemChallengeRewardWinBinding((ConstraintLayout) rootView, clContentData, ivIcon,
          tvDetail, tvPoints, tvTitle, vContentRowTraining, vDetails, vIcon, vMainInfo);
    }
    // id still holds the last id attempted, which is the one that came back null; getResourceName
    // turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
