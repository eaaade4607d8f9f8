/*
 * Binds the layout_home_banners layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout and holds a ShimmerFrameLayout and a ViewPager2. bind looks up shimmer_banners
 * and then vp2_banners, and builds the binding only when both exist. Otherwise a
 * NullPointerException names the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.calories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutHomeBannersBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, and getRoot returns this same type, so callers get the linear
   * container and not a ConstraintLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBanners;

  /**
   * The binding only holds the reference; nothing here sets an adapter on the ViewPager2, so it
   * shows no pages until a caller provides one.
   */
  @NonNull
  public final ViewPager2 vp2Banners;

  private LayoutHomeBannersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShimmerFrameLayout shimmerBanners, @NonNull ViewPager2 vp2Banners) {
    this.rootView = rootView;
    this.shimmerBanners = shimmerBanners;
    this.vp2Banners = vp2Banners;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds LayoutParams for the root without
    // attaching it; attaching is done below when requested.
    View root = inflater.inflate(R.layout.layout_home_banners, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannersBinding bind(@NonNull View rootView) {
    ShimmerFrameLayout shimmerBanners;
    int id;
    // If shimmer_banners is missing, vp2_banners is not looked up and the message names
    // shimmer_banners.
    missingId: {
      id = R.id.shimmer_banners;
      shimmerBanners = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanners == null) {
        break missingId;
      }

      id = R.id.vp2_banners;
      ViewPager2 vp2Banners = ViewBindings.findChildViewById(rootView, id);
      if (vp2Banners == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException here.
      return new LayoutHomeBannersBinding((LinearLayoutCompat) rootView, shimmerBanners,
          vp2Banners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
