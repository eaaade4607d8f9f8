/*
 * Gives typed access to twenty child views of the activity_market_donation layout, either by
 * inflating the layout or by wrapping an already inflated root. inflate produces the tree and
 * hands its root to bind. bind looks up each required ID below the root, in the alphabetical order
 * of the fields, and calls the private constructor only when all of them are found, so a built
 * instance never holds a null field. The first ID that cannot be found stops the search and is
 * reported as a NullPointerException carrying the readable resource name.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMarketDonationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind's cast requires the layout's root element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BTFErrorFullScreen btfError;

  @NonNull
  public final ConstraintLayout clContentAll;

  @NonNull
  public final ConstraintLayout clExpiredBtc;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Guidelines are views, so each of the four is a required lookup: removing one from the layout
   * makes bind throw, even though it only positions other views.
   */
  @NonNull
  public final Guideline guidelineHorizontal35;

  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBettercoinsToolbar;

  @NonNull
  public final DotsIndicator pagerIndicator;

  @NonNull
  public final Toolbar toolbarWorld;

  @NonNull
  public final TextView tvDontLose;

  @NonNull
  public final TextView tvExpiredBtc;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Products;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMarketDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BTFErrorFullScreen btfError, @NonNull ConstraintLayout clContentAll,
      @NonNull ConstraintLayout clExpiredBtc, @NonNull ConstraintLayout clHeader,
      @NonNull Guideline guidelineHorizontal35, @NonNull Guideline guidelineHorizontal70,
      @NonNull Guideline guidelineVertical05, @NonNull Guideline guidelineVertical95,
      @NonNull ImageView ivCoin, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llBettercoinsToolbar, @NonNull DotsIndicator pagerIndicator,
      @NonNull Toolbar toolbarWorld, @NonNull TextView tvDontLose, @NonNull TextView tvExpiredBtc,
      @NonNull TextView tvLevelName, @NonNull TextView tvPoints, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp2Products) {
    this.rootView = rootView;
    this.btfError = btfError;
    this.clContentAll = clContentAll;
    this.clExpiredBtc = clExpiredBtc;
    this.clHeader = clHeader;
    this.guidelineHorizontal35 = guidelineHorizontal35;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical95 = guidelineVertical95;
    this.ivCoin = ivCoin;
    this.ivLevelIcon = ivLevelIcon;
    this.ivProduct = ivProduct;
    this.llBettercoinsToolbar = llBettercoinsToolbar;
    this.pagerIndicator = pagerIndicator;
    this.toolbarWorld = toolbarWorld;
    this.tvDontLose = tvDontLose;
    this.tvExpiredBtc = tvExpiredBtc;
    this.tvLevelName = tvLevelName;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
    this.vp2Products = vp2Products;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until someone adds it to one.
   */
  @NonNull
  public static ActivityMarketDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, which bind needs; parent only
    // shapes the root's layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_market_donation, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDonationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that failed. For example, if btf_error and cl_content_all are found but cl_expired_btc is
    // not, the exception names cl_expired_btc and the later IDs are never tried.
    missingId: {
      id = R.id.btf_error;
      // findChildViewById is generic, so the declared type of the variable decides the cast: a
      // view with this ID but of an unrelated class throws ClassCastException instead of yielding
      // null.
      BTFErrorFullScreen btfError = ViewBindings.findChildViewById(rootView, id);
      if (btfError == null) {
        break missingId;
      }

      id = R.id.cl_content_all;
      ConstraintLayout clContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_expired_btc;
      ConstraintLayout clExpiredBtc = ViewBindings.findChildViewById(rootView, id);
      if (clExpiredBtc == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_35;
      Guideline guidelineHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal35 == null) {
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

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_bettercoins_toolbar;
      LinearLayout llBettercoinsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llBettercoinsToolbar == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotsIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_world;
      Toolbar toolbarWorld = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorld == null) {
        break missingId;
      }

      id = R.id.tv_dont_lose;
      TextView tvDontLose = ViewBindings.findChildViewById(rootView, id);
      if (tvDontLose == null) {
        break missingId;
      }

      id = R.id.tv_expired_btc;
      TextView tvExpiredBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredBtc == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2_products;
      ViewPager2 vp2Products = ViewBindings.findChildViewById(rootView, id);
      if (vp2Products == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast here, after the children,
      // so a root of the wrong class is reported only when every child exists.
      return new ActivityMarketDonationBinding((ConstraintLayout) rootView, btfError, clContentAll,
          clExpiredBtc, clHeader, guidelineHorizontal35, guidelineHorizontal70, guidelineVertical05,
          guidelineVertical95, ivCoin, ivLevelIcon, ivProduct, llBettercoinsToolbar, pagerIndicator,
          toolbarWorld, tvDontLose, tvExpiredBtc, tvLevelName, tvPoints, tvTitle, vp2Products);
    }
    // Java keeps labels and local variables in separate namespaces, so this String may share the
    // label's name. getResourceName turns the int ID into package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind runs, not on the first use of a field, so a layout edit that
    // drops or renames an ID breaks the screen as soon as it is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
