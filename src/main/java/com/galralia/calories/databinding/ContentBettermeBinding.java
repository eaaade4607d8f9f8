/*
 * Gives typed access to the betterme content screen: a Barrier under the header plus four nested
 * bindings for the included banner, error views, header and user-data layouts. inflate inflates
 * detached, attaches on request and calls bind. bind looks up each include by id and wraps it with
 * that layout's own bind, so a missing view at either level ends in a NullPointerException naming
 * it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

/**
 * View binding for the {@code content_betterme} layout.
 */
public final class ContentBettermeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, yet it is still a required
   * child, and bind fails without it.
   */
  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final ItemBannerBettermeBinding includeBanner;

  @NonNull
  public final LayoutErrorDataBinding includeErrorViews;

  @NonNull
  public final LayoutBettermeHeaderBinding includeHeader;

  @NonNull
  public final LayoutDataUserBinding includeViewsData;

  private ContentBettermeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull ItemBannerBettermeBinding includeBanner,
      @NonNull LayoutErrorDataBinding includeErrorViews,
      @NonNull LayoutBettermeHeaderBinding includeHeader,
      @NonNull LayoutDataUserBinding includeViewsData) {
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.includeBanner = includeBanner;
    this.includeErrorViews = includeErrorViews;
    this.includeHeader = includeHeader;
    this.includeViewsData = includeViewsData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBettermeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBettermeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; adding the view is left to the
    // check below.
    View root = inflater.inflate(R.layout.content_betterme, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBettermeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_header_bottom;
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.include_banner;
      // Included layouts are fetched as a plain View by the include's id, then wrapped by their
      // own binding class.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested binds run in the order banner, error views, header, data, each before the next
      // lookup, so a failure inside an include stops the rest.
      ItemBannerBettermeBinding binding_includeBanner = ItemBannerBettermeBinding.bind(includeBanner);

      id = R.id.include_error_views;
      View includeErrorViews = ViewBindings.findChildViewById(rootView, id);
      if (includeErrorViews == null) {
        break missingId;
      }
      LayoutErrorDataBinding binding_includeErrorViews = LayoutErrorDataBinding.bind(includeErrorViews);

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutBettermeHeaderBinding binding_includeHeader = LayoutBettermeHeaderBinding.bind(includeHeader);

      id = R.id.include_views_data;
      View includeViewsData = ViewBindings.findChildViewById(rootView, id);
      if (includeViewsData == null) {
        break missingId;
      }
      LayoutDataUserBinding binding_includeViewsData = LayoutDataUserBinding.bind(includeViewsData);

      // The barrier is kept as found and each include as its binding. The root must be a
      // ConstraintLayout for this cast to succeed.
      return new ContentBettermeBinding((ConstraintLayout) rootView, barrierHeaderBottom,
          binding_includeBanner, binding_includeErrorViews, binding_includeHeader,
          binding_includeViewsData);
    }
    // Only the ids checked at this level reach here; a missing child inside an include has already
    // thrown from that include's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
