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

/**
 * The type Item object type binding.
 */
public final class ItemObjectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clContentOrganization;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOrganization;

  private ItemObjectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentOrganization, @NonNull ImageView ivCheck,
      @NonNull TextView tvOrganization) {
    this.rootView = rootView;
    this.clContentOrganization = clContentOrganization;
    this.ivCheck = ivCheck;
    this.tvOrganization = tvOrganization;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item object type binding.
   *
   * @param inflater the inflater
   * @return the item object type binding
   */
  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item object type binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item object type binding
   */
  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the root, not the parent, is passed to
    // bind(). A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_object_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item object type binding.
   *
   * @param rootView the root view
   * @return the item object type binding
   */
  @NonNull
  public static ItemObjectTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clContentOrganization = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Reached only after iv_check was found. The error message names whichever id failed first.
      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      return new ItemObjectTypeBinding((ConstraintLayout) rootView, clContentOrganization, ivCheck,
          tvOrganization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
