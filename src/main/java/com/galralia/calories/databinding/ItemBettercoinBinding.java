/*
 * Wraps the item_bettercoin layout in an object that holds direct, typed references to its icon,
 * number container and three text views. Both inflate overloads build the view tree and hand it to
 * bind, which resolves every child before calling the private constructor, so a finished instance
 * never holds a null view.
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

public final class ItemBettercoinBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconValue;

  @NonNull
  public final LinearLayout llContentNumbersData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemBettercoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconValue,
      @NonNull LinearLayout llContentNumbersData, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIconValue = ivIconValue;
    this.llContentNumbersData = llContentNumbersData;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBettercoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is done afterwards with addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemBettercoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bettercoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order, and the first one not found ends the search.
   */
  @NonNull
  public static ItemBettercoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon_value;
      ImageView ivIconValue = ViewBindings.findChildViewById(rootView, id);
      if (ivIconValue == null) {
        break missingId;
      }

      id = R.id.ll_content_numbers_data;
      LinearLayout llContentNumbersData = ViewBindings.findChildViewById(rootView, id);
      if (llContentNumbersData == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ItemBettercoinBinding((ConstraintLayout) rootView, ivIconValue,
          llContentNumbersData, tvDescription, tvTitle, tvValue);
    }
    // id still holds the failed lookup, so if both tv_description and tv_value are missing only
    // tv_description is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
