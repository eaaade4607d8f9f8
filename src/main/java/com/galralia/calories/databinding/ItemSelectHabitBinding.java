/*
 * Binds the select-habit item layout: inflation hands the new root to bind, which looks up a check
 * ImageView and a title TextView by id and returns a holder with the root ConstraintLayout and
 * both children. If either id is absent, bind throws a NullPointerException naming the first one
 * not found.
 */
package com.galralia.calories.databinding;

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

import com.galralia.calories.R;

public final class ItemSelectHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSelectHabitTitle;

  private ItemSelectHabitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvSelectHabitTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvSelectHabitTitle = tvSelectHabitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root, not the parent; when
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHabitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, only iv_check is reported, since
      // the block exits at the first null.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_select_habit_title;
      TextView tvSelectHabitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHabitTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemSelectHabitBinding((ConstraintLayout) rootView, ivCheck, tvSelectHabitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
