/*
 * Binds the item_challenge_image layout, holding a ConstraintLayout Group, two image views and a
 * background view. Inflation always ends in bind, which fetches the four children in order and
 * constructs the object only after all are present.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemChallengeImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so
   * callers can show or hide several views through this one field.
   */
  @NonNull
  public final Group groupSelected;

  @NonNull
  public final ImageView ivChallengeImage;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as plain View, so any widget class carrying view_bg in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ItemChallengeImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSelected, @NonNull ImageView ivChallengeImage, @NonNull ImageView ivCheck,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupSelected = groupSelected;
    this.ivChallengeImage = ivChallengeImage;
    this.ivCheck = ivCheck;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ItemChallengeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the call returns the layout root and not the parent; addView below
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.item_challenge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labelled block lets any failed lookup jump straight to the error path with id still set to
    // that lookup.
    missingId: {
      id = R.id.group_selected;
      Group groupSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.iv_challenge_image;
      ImageView ivChallengeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeImage == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new ItemChallengeImageBinding((ConstraintLayout) rootView, groupSelected,
          ivChallengeImage, ivCheck, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
