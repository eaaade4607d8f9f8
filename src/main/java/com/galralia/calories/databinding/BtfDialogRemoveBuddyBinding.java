/*
 * Binds the btf_dialog_remove_buddy layout: a ConstraintLayout root exposing eight descendants
 * (two buttons, a card, an image, a linear layout, two text views and a nested ConstraintLayout)
 * as final typed fields. Inflation always runs through the three-argument inflate into bind. bind
 * searches the tree for the eight IDs in a fixed order and builds the binding through the private
 * constructor only once all are found. If any child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class BtfDialogRemoveBuddyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bRemove;

  @NonNull
  public final CardView cvLine;

  @NonNull
  public final ImageView ivBuddy;

  @NonNull
  public final LinearLayout llContentDataSport;

  @NonNull
  public final TextView tvBuddyDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * vContent is found among the root's descendants by ID, so it is a different view object from
   * the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vContent;

  private BtfDialogRemoveBuddyBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCancel,
      @NonNull Button bRemove, @NonNull CardView cvLine, @NonNull ImageView ivBuddy,
      @NonNull LinearLayout llContentDataSport, @NonNull TextView tvBuddyDescription,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vContent) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bRemove = bRemove;
    this.cvLine = cvLine;
    this.ivBuddy = ivBuddy;
    this.llContentDataSport = llContentDataSport;
    this.tvBuddyDescription = tvBuddyDescription;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfDialogRemoveBuddyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfDialogRemoveBuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.btf_dialog_remove_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfDialogRemoveBuddyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.b_cancel;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // that has this ID but another class throws ClassCastException instead of taking the
      // missing-ID path.
      Button bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.b_remove;
      Button bRemove = ViewBindings.findChildViewById(rootView, id);
      if (bRemove == null) {
        break missingId;
      }

      id = R.id.cv_line;
      CardView cvLine = ViewBindings.findChildViewById(rootView, id);
      if (cvLine == null) {
        break missingId;
      }

      id = R.id.iv_buddy;
      ImageView ivBuddy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuddy == null) {
        break missingId;
      }

      id = R.id.ll_content_data_sport;
      LinearLayout llContentDataSport = ViewBindings.findChildViewById(rootView, id);
      if (llContentDataSport == null) {
        break missingId;
      }

      id = R.id.tv_buddy_description;
      TextView tvBuddyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBuddyDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the layout root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new BtfDialogRemoveBuddyBinding((ConstraintLayout) rootView, bCancel, bRemove, cvLine,
          ivBuddy, llContentDataSport, tvBuddyDescription, tvTitle, vContent);
    }
    // Example: if b_cancel is found but b_remove is not, id still equals R.id.b_remove, the
    // message ends with that resource name, and the Button already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
