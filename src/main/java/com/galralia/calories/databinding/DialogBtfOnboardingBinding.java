/*
 * Binds the dialog_btf_onboarding layout: a ConstraintLayout root holding two buttons, an image, a
 * Lottie animation view, a ViewPager2 with a dots indicator, a title, a description and their
 * containers. Both inflate overloads lead into bind, which resolves all ten children under the
 * root in a fixed order and hands them to the private constructor. The first absent child aborts
 * the whole bind with a NullPointerException naming it. Callers then reach each view through a
 * public final field and the root through getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DialogBtfOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNext;

  @NonNull
  public final Button bOk;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LottieAnimationView lavAnimation;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final RelativeLayout tlButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Animations;

  private DialogBtfOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button bNext,
      @NonNull Button bOk, @NonNull ConstraintLayout dialog, @NonNull ImageView ivImage,
      @NonNull LottieAnimationView lavAnimation, @NonNull DotsIndicator pagerIndicator,
      @NonNull RelativeLayout tlButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp2Animations) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.bOk = bOk;
    this.dialog = dialog;
    this.ivImage = ivImage;
    this.lavAnimation = lavAnimation;
    this.pagerIndicator = pagerIndicator;
    this.tlButtons = tlButtons;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vp2Animations = vp2Animations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtfOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so no container turns the root's
    // XML layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtfOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind expects,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_btf_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtfOnboardingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.b_next;
      // Order matters only for the error: with both b_next and vp2_animations absent, id still
      // equals R.id.b_next when the block is left, so that is the name reported.
      Button bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      id = R.id.b_ok;
      Button bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimation == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tl_buttons;
      RelativeLayout tlButtons = ViewBindings.findChildViewById(rootView, id);
      if (tlButtons == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2_animations;
      ViewPager2 vp2Animations = ViewBindings.findChildViewById(rootView, id);
      if (vp2Animations == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded. The cast then fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogBtfOnboardingBinding((ConstraintLayout) rootView, bNext, bOk, dialog,
          ivImage, lavAnimation, pagerIndicator, tlButtons, tvDescription, tvTitle,
          vp2Animations);
    }
    // getResourceName yields the full name, for example one ending in id/lav_animation. It throws
    // Resources.NotFoundException instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
