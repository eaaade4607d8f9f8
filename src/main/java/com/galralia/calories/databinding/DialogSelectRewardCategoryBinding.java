/*
 * Wraps the dialog_select_reward_category layout in a typed binding: a ConstraintLayout root
 * holding an image view, a RecyclerView and two text views. The inflate overloads create the view
 * tree and delegate to bind. bind fetches the four children by id in a fixed order and throws with
 * the first missing id's resource name instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogSelectRewardCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCloseDialog;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectRewardCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCloseDialog, @NonNull RecyclerView rvCategories,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icCloseDialog = icCloseDialog;
    this.rvCategories = rvCategories;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRewardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRewardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_reward_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRewardCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is ic_close_dialog, rv_categories, tv_subtitle, tv_title. If the first two resolve but
    // tv_subtitle does not, the thrown message names tv_subtitle and tv_title is not looked up.
    missingId: {
      id = R.id.ic_close_dialog;
      ImageView icCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (icCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectRewardCategoryBinding((ConstraintLayout) rootView, icCloseDialog,
          rvCategories, tvSubtitle, tvTitle);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
