/*
 * Binds the item_my_level layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id and passes them all to the private constructor.
 * All fields are final, so one binding always describes one fixed view tree, and if any required
 * child is absent no binding is made and bind throws with the missing id's resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowProgress;

  @NonNull
  public final ConstraintLayout clContentData;

  @NonNull
  public final ImageView ivLevelUser;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final TextView tvContentCard;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and every instance it builds holds all nine children
   * non-null.
   */
  private ItemMyLevelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShowProgress,
      @NonNull ConstraintLayout clContentData, @NonNull ImageView ivLevelUser,
      @NonNull ImageView ivTooltip, @NonNull ProgressBar progressLevel,
      @NonNull TextView tvContentCard, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelPercentage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowProgress = btnShowProgress;
    this.clContentData = clContentData;
    this.ivLevelUser = ivLevelUser;
    this.ivTooltip = ivTooltip;
    this.progressLevel = progressLevel;
    this.tvContentCard = tvContentCard;
    this.tvLevelName = tvLevelName;
    this.tvLevelPercentage = tvLevelPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes that depend on a parent are not applied until some container assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is kept
    // false here and done by hand below, so the same root can then go to bind. When attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_show_progress;
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      Button btnShowProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProgress == null) {
        break missingId;
      }

      id = R.id.cl_content_data;
      ConstraintLayout clContentData = ViewBindings.findChildViewById(rootView, id);
      if (clContentData == null) {
        break missingId;
      }

      id = R.id.iv_level_user;
      ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUser == null) {
        break missingId;
      }

      id = R.id.iv_tooltip;
      ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTooltip == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.tv_content_card;
      TextView tvContentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCard == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_percentage;
      TextView tvLevelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout itself; any other root
      // type fails here with ClassCastException rather than the missing-view error.
      return new ItemMyLevelBinding((ConstraintLayout) rootView, btnShowProgress, clContentData,
          ivLevelUser, ivTooltip, progressLevel, tvContentCard, tvLevelName, tvLevelPercentage,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, if only tv_title is
    // absent, all eight earlier lookups succeed and the resource name of R.id.tv_title is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
