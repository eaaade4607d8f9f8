/*
 * Holds typed references to the views of the layout_circle_bettercoins_detail layout: a
 * ConstraintLayout root, four Guideline views and two ImageView views. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order. It builds an instance only when all
 * six are present; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class LayoutCircleBettercoinsDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the inflated view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView ivCircleWhite;

  @NonNull
  public final ImageView ivIcon;

  private LayoutCircleBettercoinsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontalBottom, @NonNull Guideline guidelineHorizontalTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView ivCircleWhite, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.ivCircleWhite = ivCircleWhite;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container, so layout_ attributes on
   * the root element are not applied until the caller adds the view to one.
   */
  @NonNull
  public static LayoutCircleBettercoinsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleBettercoinsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; attaching is done below so
    // that the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_circle_bettercoins_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleBettercoinsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out past the return with id still holding the failing id; e.g. if all
    // four guidelines resolve but iv_circle_white does not, the message names iv_circle_white and
    // iv_icon is not looked up.
    missingId: {
      id = R.id.guideline_horizontal_bottom;
      Guideline guidelineHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_top;
      Guideline guidelineHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.iv_circle_white;
      ImageView ivCircleWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleWhite == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and raises ClassCastException
      // otherwise.
      return new LayoutCircleBettercoinsDetailBinding((ConstraintLayout) rootView,
          guidelineHorizontalBottom, guidelineHorizontalTop, guidelineVerticalEnd,
          guidelineVerticalStart, ivCircleWhite, ivIcon);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
