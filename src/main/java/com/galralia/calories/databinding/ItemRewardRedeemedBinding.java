/*
 * Wraps the inflated reward-redeemed row layout, holding typed references to its root
 * ConstraintLayout and twelve required child views so callers avoid repeated lookups. Either
 * inflate overload inflates the layout and hands the new root to bind. bind looks up every child
 * by id in a fixed order and builds the holder only when all of them are found. A missing child
 * aborts with a NullPointerException naming that id, so removing or renaming one of these ids in
 * the layout fails at bind time rather than later when the field is used. The instance holds
 * nothing but these final view references.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemRewardRedeemedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivRewardType;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vInfo;

  @NonNull
  public final LinearLayout vPoints;

  @NonNull
  public final TextView vTagNew;

  @NonNull
  public final LinearLayout vTitle;

  @NonNull
  public final ConstraintLayout vUp;

  private ItemRewardRedeemedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBig,
      @NonNull ImageView ivRewardType, @NonNull ImageView ivSmall, @NonNull TextView tvDate,
      @NonNull TextView tvPoints, @NonNull TextView tvSponsorName, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vInfo, @NonNull LinearLayout vPoints, @NonNull TextView vTagNew,
      @NonNull LinearLayout vTitle, @NonNull ConstraintLayout vUp) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivRewardType = ivRewardType;
    this.ivSmall = ivSmall;
    this.tvDate = tvDate;
    this.tvPoints = tvPoints;
    this.tvSponsorName = tvSponsorName;
    this.tvTitle = tvTitle;
    this.vInfo = vInfo;
    this.vPoints = vPoints;
    this.vTagNew = vTagNew;
    this.vTitle = vTitle;
    this.vUp = vUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the item root, and bind would then search the wrong hierarchy; passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_reward_redeemed, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRedeemedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // was not found; for example, if iv_big and iv_reward_type are found but iv_small is not,
      // the block exits with id equal to R.id.iv_small.
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_reward_type;
      ImageView ivRewardType = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardType == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_info;
      ConstraintLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.v_points;
      LinearLayout vPoints = ViewBindings.findChildViewById(rootView, id);
      if (vPoints == null) {
        break missingId;
      }

      id = R.id.v_tag_new;
      TextView vTagNew = ViewBindings.findChildViewById(rootView, id);
      if (vTagNew == null) {
        break missingId;
      }

      id = R.id.v_title;
      LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_up;
      ConstraintLayout vUp = ViewBindings.findChildViewById(rootView, id);
      if (vUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // for instance the root of some other layout.
      return new ItemRewardRedeemedBinding((ConstraintLayout) rootView, ivBig, ivRewardType,
          ivSmall, tvDate, tvPoints, tvSponsorName, tvTitle, vInfo, vPoints, vTagNew, vTitle, vUp);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // message shows a readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
