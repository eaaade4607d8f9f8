/*
 * Binds the views of the item_ranking layout to typed, non-null fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or hand an already inflated root straight to bind. bind searches for six
 * child views by id in a fixed order. It builds the binding only when every one is found, and
 * otherwise throws with the name of the first id that failed.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * The type Item ranking binding.
 */
public final class ItemRankingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContentData;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevelUser;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemRankingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContentData,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLevelUser, @NonNull TextView tvMetric,
      @NonNull TextView tvPosition, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cvContentData = cvContentData;
    this.ivAvatar = ivAvatar;
    this.ivLevelUser = ivLevelUser;
    this.tvMetric = tvMetric;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item ranking binding.
   *
   * @param inflater the inflater
   * @return the item ranking binding
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to anything nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item ranking binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item ranking binding
   */
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterward, so the root, not the parent,
    // is always what gets bound; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item ranking binding.
   *
   * @param rootView the root view
   * @return the item ranking binding
   */
  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failing one; if
    // iv_avatar is absent after cv_content_data was found, id is R.id.iv_avatar.
    missingId: {
      id = R.id.cv_content_data;
      CardView cvContentData = ViewBindings.findChildViewById(rootView, id);
      if (cvContentData == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_user;
      ImageView ivLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelUser == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemRankingBinding((ConstraintLayout) rootView, cvContentData, ivAvatar,
          ivLevelUser, tvMetric, tvPosition, tvUsername);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
