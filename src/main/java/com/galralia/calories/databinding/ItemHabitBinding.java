/*
 * Binds the item_habit layout's check image and habit text to typed fields on a ConstraintLayout
 * root. inflate builds the view and calls bind, which looks up iv_check and then tv_habit. If
 * either is missing, it throws an exception naming the first missing id before any binding is
 * created.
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

public final class ItemHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvHabit;

  private ItemHabitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvHabit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvHabit = tvHabit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent when asked, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHabitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // With both views missing, id is still iv_check when the break fires, so iv_check is the id
    // named.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_habit;
      TextView tvHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvHabit == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children are found.
      return new ItemHabitBinding((ConstraintLayout) rootView, ivCheck, tvHabit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
