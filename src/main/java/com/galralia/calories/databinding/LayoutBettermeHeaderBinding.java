/*
 * Binds the layout_betterme_header layout: a ConstraintLayout root holding two nested
 * ConstraintLayouts, two Guidelines, two ImageViews and two TextViews. inflate builds the tree and
 * passes it to bind. bind resolves the eight ids one after another, and the first missing id ends
 * the search with an exception that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutBettermeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentAvatar;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Guidelines are bound like any other child, even though they draw nothing. The layout must keep
   * both with these ids, because removing either one makes bind throw.
   */
  @NonNull
  public final Guideline glHorizontal89;

  @NonNull
  public final Guideline glVertical89;

  @NonNull
  public final ImageView ivChangeAvatar;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its arguments come
   * in same-typed pairs and are passed by position, so swapping two of them would still compile
   * but would fill the wrong fields.
   */
  private LayoutBettermeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentAvatar, @NonNull ConstraintLayout clHeader,
      @NonNull Guideline glHorizontal89, @NonNull Guideline glVertical89,
      @NonNull ImageView ivChangeAvatar, @NonNull ImageView ivProfile,
      @NonNull TextView tvOrganization, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clContentAvatar = clContentAvatar;
    this.clHeader = clHeader;
    this.glHorizontal89 = glHorizontal89;
    this.glVertical89 = glVertical89;
    this.ivChangeAvatar = ivChangeAvatar;
    this.ivProfile = ivProfile;
    this.tvOrganization = tvOrganization;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBettermeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBettermeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the view joins it only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_betterme_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBettermeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, with cl_header and tv_username both missing, the message names cl_header, the
      // second id checked, and the rest are never searched.
      id = R.id.cl_content_avatar;
      ConstraintLayout clContentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clContentAvatar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_89;
      Guideline glHorizontal89 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal89 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_89;
      Guideline glVertical89 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical89 == null) {
        break missingId;
      }

      id = R.id.iv_change_avatar;
      ImageView ivChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutBettermeHeaderBinding((ConstraintLayout) rootView, clContentAvatar, clHeader,
          glHorizontal89, glVertical89, ivChangeAvatar, ivProfile, tvOrganization, tvUsername);
    }
    // getResourceName turns the int id back into its "package:type/entry" form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
