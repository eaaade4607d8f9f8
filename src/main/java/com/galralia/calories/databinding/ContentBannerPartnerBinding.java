/*
 * Gives typed access to a partner banner, where the root ConstraintLayout doubles as clBanner
 * alongside an icon and a title found among its children. inflate adds the detached root to the
 * parent on request and calls bind. bind throws an exception naming whichever of the two children
 * is missing first.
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

/**
 * View binding for the {@code content_banner_partner} layout.
 */
public final class ContentBannerPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ContentBannerPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBannerPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBannerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout's root. Attaching happens only through
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_banner_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBannerPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clBanner is the root itself, so it is never looked up and can't be the missing view. A
      // root that isn't a ConstraintLayout fails this cast before any lookup.
      ConstraintLayout clBanner = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContentBannerPartnerBinding((ConstraintLayout) rootView, clBanner, ivIcon,
          tvTitle);
    }
    // After a break, id holds iv_icon or tv_title, whichever was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
