/*
 * Holds typed references to the item_challenge_invite_dismiss layout: three buttons (dismiss,
 * invite, undo), a card, an avatar and a username text. inflate builds the tree and passes it to
 * bind. bind must find all six children before the private constructor runs; any absence aborts
 * with an exception naming that id.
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

public final class ItemChallengeInviteDismissBinding implements ViewBinding {
  /**
   * The type is fixed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final CardView cvContentData;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUsername;

  private ItemChallengeInviteDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull Button btnInvite, @NonNull Button btnUndo,
      @NonNull CardView cvContentData, @NonNull ImageView ivAvatar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnInvite = btnInvite;
    this.btnUndo = btnUndo;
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
   * Convenience form with no parent: the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemChallengeInviteDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeInviteDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root of this layout rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_challenge_invite_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeInviteDismissBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_dismiss, btn_invite, btn_undo, cv_content_data, iv_avatar, tv_username; this
    // order decides which single id is reported when several are missing.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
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

      // Every reference passed here was checked non-null above, which is what lets the fields
      // carry @NonNull.
      return new ItemChallengeInviteDismissBinding((ConstraintLayout) rootView, btnDismiss,
          btnInvite, btnUndo, cvContentData, ivAvatar, tvUsername);
    }
    // For instance, a layout that has btn_dismiss but no btn_invite fails at the second lookup,
    // and the message carries btn_invite's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
