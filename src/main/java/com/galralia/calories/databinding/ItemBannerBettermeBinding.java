/*
 * Binds a banner layout whose ConstraintLayout root holds one image and two texts. inflate creates
 * the tree and calls bind, which reuses the root as clContentBanner. It then finds iv_type_banner,
 * tv_description_banner and tv_title_banner in that order, throwing a NullPointerException that
 * names the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ItemBannerBettermeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContentBanner;

  @NonNull
  public final ImageView ivTypeBanner;

  @NonNull
  public final TextView tvDescriptionBanner;

  @NonNull
  public final TextView tvTitleBanner;

  private ItemBannerBettermeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentBanner, @NonNull ImageView ivTypeBanner,
      @NonNull TextView tvDescriptionBanner, @NonNull TextView tvTitleBanner) {
    this.rootView = rootView;
    this.clContentBanner = clContentBanner;
    this.ivTypeBanner = ivTypeBanner;
    this.tvDescriptionBanner = tvDescriptionBanner;
    this.tvTitleBanner = tvTitleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBettermeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBettermeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_betterme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBettermeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This root cast comes before any id is assigned but cannot break, so every path to the
      // error code has set id first, as Java's definite-assignment rule requires; a root of
      // another type throws ClassCastException.
      ConstraintLayout clContentBanner = (ConstraintLayout) rootView;

      id = R.id.iv_type_banner;
      ImageView ivTypeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBanner == null) {
        break missingId;
      }

      id = R.id.tv_description_banner;
      TextView tvDescriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBanner == null) {
        break missingId;
      }

      id = R.id.tv_title_banner;
      TextView tvTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBanner == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the two TextView arguments must stay in
      // constructor order, since swapping them would still compile.
      return new ItemBannerBettermeBinding((ConstraintLayout) rootView, clContentBanner,
          ivTypeBanner, tvDescriptionBanner, tvTitleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
