/*
 * Binds the item_my_benefit layout: a CardView, two AppCompatImageViews, two Space views and a
 * benefit name TextView under a ConstraintLayout root. inflate creates the tree, optionally adds
 * it to a parent, and defers to bind. bind checks all six children by id in field order and builds
 * the instance only if every one of them is present.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemMyBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBenefit;

  @NonNull
  public final AppCompatImageView imgRewardIcon;

  @NonNull
  public final AppCompatImageView ivBenefitIcon;

  /**
   * Space views draw nothing, but they must still exist under their ids or bind fails.
   */
  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvBenefitName;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemMyBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBenefit,
      @NonNull AppCompatImageView imgRewardIcon, @NonNull AppCompatImageView ivBenefitIcon,
      @NonNull Space spaceEnd, @NonNull Space spaceStart, @NonNull TextView tvBenefitName) {
    this.rootView = rootView;
    this.cvBenefit = cvBenefit;
    this.imgRewardIcon = imgRewardIcon;
    this.ivBenefitIcon = ivBenefitIcon;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
    this.tvBenefitName = tvBenefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's own root because attachToRoot is false; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_my_benefit, parent, false);
    if (attachToParent) {
      // parent is required here when attachToParent is true; a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBenefitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both cvBenefit and tv_benefit_name are
      // absent, cvBenefit is reported.
      id = R.id.cvBenefit;
      CardView cvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefit == null) {
        break missingId;
      }

      id = R.id.img_reward_icon;
      AppCompatImageView imgRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardIcon == null) {
        break missingId;
      }

      id = R.id.iv_benefit_icon;
      AppCompatImageView ivBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefitIcon == null) {
        break missingId;
      }

      id = R.id.space_end;
      // A view with this id that is not a Space throws ClassCastException at this assignment
      // instead of producing the missing-view error.
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.tv_benefit_name;
      TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitName == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a
      // ConstraintLayout passes every check and then fails with ClassCastException.
      return new ItemMyBenefitBinding((ConstraintLayout) rootView, cvBenefit, imgRewardIcon,
          ivBenefitIcon, spaceEnd, spaceStart, tvBenefitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
