/*
 * Binds the dialog_globe_tutorial_blue layout: a ConstraintLayout root and thirteen descendants,
 * namely a CardView, nine views typed only as View, an image and two text views, exposed as final
 * fields. Both inflate overloads end in bind. bind looks up the thirteen IDs one by one in
 * declaration order and leaves the labelled block at the first null. Only a full set reaches the
 * private constructor. Because id is overwritten before each lookup, the exception names exactly
 * the view that stopped the search.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogGlobeTutorialBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dialog is a descendant found by ID, separate from the ConstraintLayout root that getRoot
   * returns.
   */
  @NonNull
  public final CardView dialog;

  /**
   * All nine iv_arrow fields are typed as plain View, so any view class with these IDs passes its
   * lookup; callers needing a narrower type must cast themselves.
   */
  @NonNull
  public final View ivArrowBotLeft;

  @NonNull
  public final View ivArrowBottomCenter;

  @NonNull
  public final View ivArrowBottomStart;

  @NonNull
  public final View ivArrowCenterLeft;

  @NonNull
  public final View ivArrowCenterTop;

  @NonNull
  public final View ivArrowCenterTopTop;

  @NonNull
  public final View ivArrowTopCenter;

  @NonNull
  public final View ivArrowTopLeft;

  @NonNull
  public final View ivArrowTopRight;

  /**
   * Unlike the arrow fields, ivClose is checked as an AppCompatImageView at lookup, so a view of
   * another class with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each of the
   * thirteen children and the root.
   */
  private DialogGlobeTutorialBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialog, @NonNull View ivArrowBotLeft, @NonNull View ivArrowBottomCenter,
      @NonNull View ivArrowBottomStart, @NonNull View ivArrowCenterLeft,
      @NonNull View ivArrowCenterTop, @NonNull View ivArrowCenterTopTop,
      @NonNull View ivArrowTopCenter, @NonNull View ivArrowTopLeft, @NonNull View ivArrowTopRight,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivArrowBotLeft = ivArrowBotLeft;
    this.ivArrowBottomCenter = ivArrowBottomCenter;
    this.ivArrowBottomStart = ivArrowBottomStart;
    this.ivArrowCenterLeft = ivArrowCenterLeft;
    this.ivArrowCenterTop = ivArrowCenterTop;
    this.ivArrowCenterTopTop = ivArrowCenterTopTop;
    this.ivArrowTopCenter = ivArrowTopCenter;
    this.ivArrowTopLeft = ivArrowTopLeft;
    this.ivArrowTopRight = ivArrowTopRight;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobeTutorialBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobeTutorialBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so parent only supplies the root's layout params; attachToParent true
    // adds the root through addView and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_globe_tutorial_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobeTutorialBlueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog;
      // The generic lookup casts to CardView at this assignment; a wrong-typed view with this ID
      // throws ClassCastException instead of being reported as missing.
      CardView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bot_left;
      // These arrow lookups can fail only by returning null, because their target type is View
      // itself.
      View ivArrowBotLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBotLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom_center;
      View ivArrowBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom_start;
      View ivArrowBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBottomStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow_center_left;
      View ivArrowCenterLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCenterLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_center_top;
      View ivArrowCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCenterTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_center_top_top;
      View ivArrowCenterTopTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCenterTopTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top_center;
      View ivArrowTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTopCenter == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top_left;
      View ivArrowTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top_right;
      View ivArrowTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTopRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new DialogGlobeTutorialBlueBinding((ConstraintLayout) rootView, dialog, ivArrowBotLeft,
          ivArrowBottomCenter, ivArrowBottomStart, ivArrowCenterLeft, ivArrowCenterTop,
          ivArrowCenterTopTop, ivArrowTopCenter, ivArrowTopLeft, ivArrowTopRight, ivClose,
          tvSubtitle, tvTitle);
    }
    // Example: if dialog and the first three arrows are found but iv_arrow_center_left is not, id
    // holds R.id.iv_arrow_center_left, the search stops there, and the later IDs are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
