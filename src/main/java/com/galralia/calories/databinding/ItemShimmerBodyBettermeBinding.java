/*
 * Binds the item_shimmer_body_betterme layout, a LinearLayoutCompat root holding sixteen named
 * children: two ConstraintLayouts, three AppCompatImageViews, an ImageView, a LinearLayoutCompat,
 * a ProgressBar, a TextView and seven plain Views. inflate builds the layout and passes its root
 * to bind, which looks up each child in a fixed order, stopping at the first absent one and
 * throwing with its resource name. The constructor runs only once all sixteen are found, so every
 * public field is non-null after bind returns. Fields typed as plain View offer only View methods
 * unless the caller casts them.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemShimmerBodyBettermeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clShimmerData;

  @NonNull
  public final ConstraintLayout clShimmerLevelContentData;

  @NonNull
  public final AppCompatImageView ivS;

  @NonNull
  public final AppCompatImageView ivShimmerBtc;

  @NonNull
  public final ImageView ivShimmerBtcTransparent;

  /**
   * Typed as View, so bind accepts any widget under this id and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View ivShimmerLevelUser;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final ProgressBar pgShimmer;

  @NonNull
  public final TextView tvShimmerLevelPercentage;

  @NonNull
  public final View tvShimmerTotalBettercoins;

  @NonNull
  public final AppCompatImageView vShimmer;

  @NonNull
  public final View vShimmerCount;

  @NonNull
  public final View vShimmerLevelName;

  @NonNull
  public final View vShimmerLevelTitle;

  @NonNull
  public final View vShimmerTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private, so instances come only from bind after every lookup succeeds.
   */
  private ItemShimmerBodyBettermeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clShimmerData,
      @NonNull ConstraintLayout clShimmerLevelContentData, @NonNull AppCompatImageView ivS,
      @NonNull AppCompatImageView ivShimmerBtc, @NonNull ImageView ivShimmerBtcTransparent,
      @NonNull View ivShimmerLevelUser, @NonNull LinearLayoutCompat llText,
      @NonNull ProgressBar pgShimmer, @NonNull TextView tvShimmerLevelPercentage,
      @NonNull View tvShimmerTotalBettercoins, @NonNull AppCompatImageView vShimmer,
      @NonNull View vShimmerCount, @NonNull View vShimmerLevelName,
      @NonNull View vShimmerLevelTitle, @NonNull View vShimmerTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clShimmerData = clShimmerData;
    this.clShimmerLevelContentData = clShimmerLevelContentData;
    this.ivS = ivS;
    this.ivShimmerBtc = ivShimmerBtc;
    this.ivShimmerBtcTransparent = ivShimmerBtcTransparent;
    this.ivShimmerLevelUser = ivShimmerLevelUser;
    this.llText = llText;
    this.pgShimmer = pgShimmer;
    this.tvShimmerLevelPercentage = tvShimmerLevelPercentage;
    this.tvShimmerTotalBettercoins = tvShimmerTotalBettercoins;
    this.vShimmer = vShimmer;
    this.vShimmerCount = vShimmerCount;
    this.vShimmerLevelName = vShimmerLevelName;
    this.vShimmerLevelTitle = vShimmerLevelTitle;
    this.vShimmerTitle = vShimmerTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the LinearLayoutCompat root, the view to place in a hierarchy when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBodyBettermeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root's layout_ attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBodyBettermeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; false keeps root as this layout's top view, and
    // attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_body_betterme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBodyBettermeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is fixed, cl_shimmer_data first and view_separator last; when several views are
    // missing only the first in this order is reported, so correcting one error can reveal the
    // next.
    missingId: {
      id = R.id.cl_shimmer_data;
      // Each assignment checks the found view's class, so a child whose widget type does not match
      // the declared variable throws ClassCastException here instead of the missing-view error.
      ConstraintLayout clShimmerData = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerData == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_level_content_data;
      ConstraintLayout clShimmerLevelContentData = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerLevelContentData == null) {
        break missingId;
      }

      id = R.id.iv_s;
      AppCompatImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.iv_shimmer_btc;
      AppCompatImageView ivShimmerBtc = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerBtc == null) {
        break missingId;
      }

      id = R.id.iv_shimmer_btc_transparent;
      ImageView ivShimmerBtcTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerBtcTransparent == null) {
        break missingId;
      }

      id = R.id.iv_shimmer_level_user;
      // Plain View lookups accept any widget with this id, so only absence, never type, can fail
      // them.
      View ivShimmerLevelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivShimmerLevelUser == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayoutCompat llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.pg_shimmer;
      ProgressBar pgShimmer = ViewBindings.findChildViewById(rootView, id);
      if (pgShimmer == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_level_percentage;
      TextView tvShimmerLevelPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerLevelPercentage == null) {
        break missingId;
      }

      id = R.id.tv_shimmer_total_bettercoins;
      View tvShimmerTotalBettercoins = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmerTotalBettercoins == null) {
        break missingId;
      }

      id = R.id.v_shimmer;
      AppCompatImageView vShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vShimmer == null) {
        break missingId;
      }

      id = R.id.v_shimmer_count;
      View vShimmerCount = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerCount == null) {
        break missingId;
      }

      id = R.id.v_shimmer_level_name;
      View vShimmerLevelName = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerLevelName == null) {
        break missingId;
      }

      id = R.id.v_shimmer_level_title;
      View vShimmerLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerLevelTitle == null) {
        break missingId;
      }

      id = R.id.v_shimmer_title;
      View vShimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vShimmerTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast fails with
      // ClassCastException unless the layout's top element is a LinearLayoutCompat.
      return new ItemShimmerBodyBettermeBinding((LinearLayoutCompat) rootView, clShimmerData,
          clShimmerLevelContentData, ivS, ivShimmerBtc, ivShimmerBtcTransparent, ivShimmerLevelUser,
          llText, pgShimmer, tvShimmerLevelPercentage, tvShimmerTotalBettercoins, vShimmer,
          vShimmerCount, vShimmerLevelName, vShimmerLevelTitle, vShimmerTitle, viewSeparator);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full resource
    // name, one ending in id/ll_text for example, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
