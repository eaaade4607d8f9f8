/*
 * Binds a level card layout rooted in a MaterialCardView, with a ConstraintLayout, an ImageView
 * and three TextViews for a title, a limit and a next-level description. inflate creates the tree
 * and calls bind. bind resolves five children by id and reuses the root as cvLevel, so the
 * binding's root and cvLevel are the same card. A missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clLevel;

  /**
   * Refers to the root card itself, so changes made through cvLevel and through getRoot affect one
   * view.
   */
  @NonNull
  public final MaterialCardView cvLevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvLevelLimit;

  @NonNull
  public final TextView tvLevelNextDescription;

  @NonNull
  public final TextView tvLevelTitle;

  private ViewItemLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clLevel, @NonNull MaterialCardView cvLevel,
      @NonNull ImageView ivLevel, @NonNull TextView tvLevelLimit,
      @NonNull TextView tvLevelNextDescription, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.cvLevel = cvLevel;
    this.ivLevel = ivLevel;
    this.tvLevelLimit = tvLevelLimit;
    this.tvLevelNextDescription = tvLevelNextDescription;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the card root that bind casts. Parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_item_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLevelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is not changed. A root that is not a
      // MaterialCardView throws ClassCastException here, before the remaining children are
      // checked.
      MaterialCardView cvLevel = (MaterialCardView) rootView;

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_limit;
      TextView tvLevelLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLimit == null) {
        break missingId;
      }

      id = R.id.tv_level_next_description;
      TextView tvLevelNextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNextDescription == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      return new ViewItemLevelBinding((MaterialCardView) rootView, clLevel, cvLevel, ivLevel,
          tvLevelLimit, tvLevelNextDescription, tvLevelTitle);
    }
    // Reached only through a break, with id naming the first child in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
