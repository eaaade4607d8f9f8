/*
 * Maps the thirteen child views of the activity_market_donation_tutorial layout onto final fields
 * beside the ConstraintLayout root; among them are five Guideline views, a ViewPager2 and the
 * DotsIndicator from the viewpagerdotsindicator library. inflate builds the tree and passes it to
 * bind, which looks each view up in declaration order. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that ID. Otherwise all thirteen are handed to the
 * private constructor together, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMarketDonationTutorialBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the root bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExitTutorial;

  @NonNull
  public final ConstraintLayout clContainerVp2Products;

  @NonNull
  public final ConstraintLayout clContentAll;

  /**
   * Guidelines count as required views like the rest, so a layout lacking any of the five fails
   * bind.
   */
  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal45;

  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSocialCauses;

  @NonNull
  public final ViewPager2 vp2Products;

  private ActivityMarketDonationTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExitTutorial, @NonNull ConstraintLayout clContainerVp2Products,
      @NonNull ConstraintLayout clContentAll, @NonNull Guideline guidelineHorizontal05,
      @NonNull Guideline guidelineHorizontal45, @NonNull Guideline guidelineHorizontal70,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical95,
      @NonNull ImageView ivSwipe, @NonNull DotsIndicator pagerIndicator,
      @NonNull TextView tvDescription, @NonNull TextView tvSocialCauses,
      @NonNull ViewPager2 vp2Products) {
    this.rootView = rootView;
    this.btnExitTutorial = btnExitTutorial;
    this.clContainerVp2Products = clContainerVp2Products;
    this.clContentAll = clContentAll;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal45 = guidelineHorizontal45;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
    this.ivSwipe = ivSwipe;
    this.pagerIndicator = pagerIndicator;
    this.tvDescription = tvDescription;
    this.tvSocialCauses = tvSocialCauses;
    this.vp2Products = vp2Products;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDonationTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes are therefore not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDonationTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only shapes the root's LayoutParams. The addView
    // below attaches it and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_donation_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDonationTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds the ID of
    // the view just found missing. With pager_indicator absent, the first nine checks pass, id
    // becomes R.id.pager_indicator, and that check breaks out.
    missingId: {
      id = R.id.btn_exit_tutorial;
      Button btnExitTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnExitTutorial == null) {
        break missingId;
      }

      id = R.id.cl_container_vp2_products;
      ConstraintLayout clContainerVp2Products = ViewBindings.findChildViewById(rootView, id);
      if (clContainerVp2Products == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_05;
      Guideline guidelineHorizontal05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_45;
      Guideline guidelineHorizontal45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal45 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_70;
      Guideline guidelineHorizontal70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal70 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_05;
      Guideline guidelineVertical05 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_95;
      Guideline guidelineVertical95 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
        break missingId;
      }

      id = R.id.iv_swipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // The result is cast to DotsIndicator at this assignment, so a view with this ID of another
      // class throws ClassCastException instead of being reported missing.
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_social_causes;
      TextView tvSocialCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCauses == null) {
        break missingId;
      }

      id = R.id.vp2_products;
      ViewPager2 vp2Products = ViewBindings.findChildViewById(rootView, id);
      // Last of the thirteen checks; passing it means every field can be set.
      if (vp2Products == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has succeeded. Arguments must follow the
      // constructor's parameter order. Several share a type: five Guideline, two TextView, and
      // three ConstraintLayout counting the root. Swapping any such pair still compiles but binds
      // fields to the wrong views.
      return new ActivityMarketDonationTutorialBinding((ConstraintLayout) rootView, btnExitTutorial,
          clContainerVp2Products, clContentAll, guidelineHorizontal05, guidelineHorizontal45,
          guidelineHorizontal70, guidelineVertical05, guidelineVertical95, ivSwipe, pagerIndicator,
          tvDescription, tvSocialCauses, vp2Products);
    }
    // The message names the resource fully, for example
    // "com.galralia.calories:id/pager_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
