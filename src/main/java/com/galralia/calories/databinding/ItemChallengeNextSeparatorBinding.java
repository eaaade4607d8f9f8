/*
 * Binds the item_challenge_next_separator layout, keeping an image view and the
 * tv_more_participants text under a ConstraintLayout root. inflate delegates to bind, which
 * requires both children before building the object.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemChallengeNextSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView tvMoreParticipants;

  /**
   * Only bind calls this, after both lookups succeeded, so the fields are never null.
   */
  private ItemChallengeNextSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView tvMoreParticipants) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.tvMoreParticipants = tvMoreParticipants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is created without container layout params and stays unattached.
   */
  @NonNull
  public static ItemChallengeNextSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeNextSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns this layout's root; when attachToParent is true the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_challenge_next_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeNextSeparatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // appCompatImageView2 is searched first, so if both children are missing the message names
    // that one.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_more_participants;
      TextView tvMoreParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreParticipants == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChallengeNextSeparatorBinding((ConstraintLayout) rootView,
          appCompatImageView2, tvMoreParticipants);
    }
    // getResourceName turns the failing int id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
