/*
 * Gives typed access to the item_challenge_dismiss layout: a dismiss button, a card, an avatar
 * image and a username text. Callers inflate it or pass an inflated view to bind. bind looks up
 * all four children in order and builds the instance only when every one was found; otherwise it
 * throws, naming the missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemChallengeDismissBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the item's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final CardView cvContentData;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUsername;

  private ItemChallengeDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull CardView cvContentData, @NonNull ImageView ivAvatar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.cvContentData = cvContentData;
    this.ivAvatar = ivAvatar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-specific layout params and stays
   * unattached.
   */
  @NonNull
  public static ItemChallengeDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means inflate returns the layout root
    // itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_challenge_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDismissBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btn_dismiss, cv_content_data, iv_avatar, tv_username; that order decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemChallengeDismissBinding((ConstraintLayout) rootView, btnDismiss, cvContentData,
          ivAvatar, tvUsername);
    }
    // Resolves the int id to its resource name for the message, e.g. a layout missing iv_avatar
    // reports that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
