/*
 * Binds the title row of the habit-selection list, giving typed access to its root
 * ConstraintLayout, an ImageView and a TextView. Both inflate overloads route the new root through
 * bind, which requires both children and otherwise throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemTitleSelectHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleSelectHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSelectHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: nothing is attached and the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSelectHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the item root itself; attaching is done
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_select_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSelectHabitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Reached only when iv_title was found; if tv_title is then missing, id holds R.id.tv_title
      // when the block exits, and the message names it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTitleSelectHabitBinding((ConstraintLayout) rootView, ivTitle, tvTitle);
    }
    // Resolves the missing id to its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
