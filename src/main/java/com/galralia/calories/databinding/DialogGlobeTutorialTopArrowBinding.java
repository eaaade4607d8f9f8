/*
 * Binds the views of the dialog_globe_tutorial_top_arrow layout to typed fields. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up six required children by
 * id and either returns a binding holding them or throws, naming the first one not found. The
 * fields are final and set once, so a binding always reflects the tree it was made from.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogGlobeTutorialTopArrowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to RelativeLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final RelativeLayout vGotIt;

  private DialogGlobeTutorialTopArrowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView dialog, @NonNull RelativeLayout dialogParent,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvDescription,
      @NonNull TextView tvGotIt, @NonNull RelativeLayout vGotIt) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogParent = dialogParent;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.tvGotIt = tvGotIt;
    this.vGotIt = vGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobeTutorialTopArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobeTutorialTopArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while the attach is left to addView below. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_globe_tutorial_top_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobeTutorialTopArrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. If dialog and dialog_parent are found
    // but iv_arrow is not, id still holds iv_arrow and the three later ids are never checked.
    missingId: {
      id = R.id.dialog;
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_parent;
      RelativeLayout dialogParent = ViewBindings.findChildViewById(rootView, id);
      if (dialogParent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.v_got_it;
      RelativeLayout vGotIt = ViewBindings.findChildViewById(rootView, id);
      if (vGotIt == null) {
        break missingId;
      }

      return new DialogGlobeTutorialTopArrowBinding((RelativeLayout) rootView, dialog, dialogParent,
          ivArrow, tvDescription, tvGotIt, vGotIt);
    }
    // The numeric id is turned into its resource name so the failure names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
