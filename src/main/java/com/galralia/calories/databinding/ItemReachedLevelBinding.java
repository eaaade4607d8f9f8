package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item reached level binding.
 */
public final class ItemReachedLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  /**
   * This is the root view, not a child found by id. It is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout vContentRowTraining;

  @NonNull
  public final RelativeLayout vIcon;

  @NonNull
  public final ConstraintLayout vMainInfo;

  private ItemReachedLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivIcon, @NonNull TextView tvDescription,
      @NonNull ConstraintLayout vContentRowTraining, @NonNull RelativeLayout vIcon,
      @NonNull ConstraintLayout vMainInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.vContentRowTraining = vContentRowTraining;
    this.vIcon = vIcon;
    this.vMainInfo = vMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item reached level binding.
   *
   * @param inflater the inflater
   * @return the item reached level binding
   */
  @NonNull
  public static ItemReachedLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item reached level binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item reached level binding
   */
  @NonNull
  public static ItemReachedLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind() always receives the item root.
    // A null parent with true throws from addView.
    View root = inflater.inflate(R.layout.item_reached_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item reached level binding.
   *
   * @param rootView the root view
   * @return the item reached level binding
   */
  @NonNull
  public static ItemReachedLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null reports its id. Unlike the other views,
    // vContentRowTraining comes from a cast of the root, not a lookup.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast runs only after cv_content, iv_icon and tv_description were found. A root of the
      // wrong type is therefore reported only once those three exist; until then the missing-view
      // exception comes first.
      ConstraintLayout vContentRowTraining = (ConstraintLayout) rootView;

      id = R.id.v_icon;
      // Must be a RelativeLayout. A view of another class under v_icon throws ClassCastException
      // rather than the missing-view exception.
      RelativeLayout vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_main_info;
      ConstraintLayout vMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMainInfo == null) {
        break missingId;
      }

      return new ItemReachedLevelBinding((ConstraintLayout) rootView, cvContent, ivIcon,
          tvDescription, vContentRowTraining, vIcon, vMainInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
