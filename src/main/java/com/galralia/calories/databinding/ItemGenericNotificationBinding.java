/*
 * Maps the item_generic_notification layout, rooted at a RelativeLayout, to typed fields for its
 * two containers, its icon and its two text views. inflate creates the views and passes the root
 * to bind. bind performs one lookup per child in a fixed order and builds the binding only when
 * all of them are found. A missing child ends in an exception naming its resource, and a root of
 * another type fails the cast.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemGenericNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContentNotification;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Bound and typed as a ConstraintLayout whatever its prefix suggests; if the view with this id
   * were another type, the assignment from findChildViewById would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llContentAllNotification;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemGenericNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContentNotification, @NonNull ImageView ivNotification,
      @NonNull ConstraintLayout llContentAllNotification,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.clContentNotification = clContentNotification;
    this.ivNotification = ivNotification;
    this.llContentAllNotification = llContentAllNotification;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is a separate addView after inflating, so the returned binding wraps the same root
   * whether or not it was attached.
   */
  @NonNull
  public static ItemGenericNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generic_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups follow declaration order; when several ids are absent, only the earliest one
   * is named in the exception.
   */
  @NonNull
  public static ItemGenericNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cl_content_notification;
      ConstraintLayout clContentNotification = ViewBindings.findChildViewById(rootView, id);
      if (clContentNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_content_all_notification;
      ConstraintLayout llContentAllNotification = ViewBindings.findChildViewById(rootView, id);
      if (llContentAllNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_description;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up only
      // when no child is missing.
      return new ItemGenericNotificationBinding((RelativeLayout) rootView, clContentNotification,
          ivNotification, llContentAllNotification, tvNotificationDescription,
          tvNotificationTitle);
    }
    // id keeps the value of the failed lookup because each step assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
