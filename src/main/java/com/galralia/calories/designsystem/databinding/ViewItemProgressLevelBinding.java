/*
 * Binds a progress-level row rooted in a ConstraintLayout, holding a Guideline, a level ImageView,
 * a ProgressBar and two TextViews, tvLevelName and tvLevelBtcDonated. inflate creates the tree and
 * hands its root to bind, which looks up all five children by id before building the binding. If
 * any is missing, bind throws a NullPointerException with that id's resource name instead of
 * returning.
 */
package com.galralia.calories.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.designsystem.R;

public final class ViewItemProgressLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it must still exist in the
   * layout, since bind fails without it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivLevelImage;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final TextView tvLevelBtcDonated;

  @NonNull
  public final TextView tvLevelName;

  private ViewItemProgressLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivLevelImage,
      @NonNull ProgressBar progressLevel, @NonNull TextView tvLevelBtcDonated,
      @NonNull TextView tvLevelName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivLevelImage = ivLevelImage;
    this.progressLevel = progressLevel;
    this.tvLevelBtcDonated = tvLevelBtcDonated;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemProgressLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemProgressLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own ConstraintLayout. With a non-null
    // parent it still gets that parent's layout params.
    View root = inflater.inflate(R.layout.view_item_progress_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemProgressLevelBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The Guideline is checked first, so a layout missing it reports guideline2 even if other
    // children are also missing.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_level_image;
      ImageView ivLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImage == null) {
        break missingId;
      }

      id = R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_btc_donated;
      TextView tvLevelBtcDonated = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBtcDonated == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      return new ViewItemProgressLevelBinding((ConstraintLayout) rootView, guideline2, ivLevelImage,
          progressLevel, tvLevelBtcDonated, tvLevelName);
    }
    // Builds the error text from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
