/*
 * Binds the btf_dialog_fragment_generic_options layout: a LinearLayout root containing a nested
 * LinearLayout and two text views. The inflate overloads build the tree and call bind. bind
 * resolves the three children in order and returns a holder of final references, or throws on the
 * first one that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class BtfDialogFragmentGenericOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentImageOptions;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private BtfDialogFragmentGenericOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentImageOptions, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.llContentImageOptions = llContentImageOptions;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfDialogFragmentGenericOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfDialogFragmentGenericOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The view is added by hand
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.btf_dialog_fragment_generic_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfDialogFragmentGenericOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id for the message
    // after the block. For example, a layout lacking tv_gallery passes the first two checks and
    // reports tv_gallery.
    missingId: {
      id = R.id.ll_content_image_options;
      LinearLayout llContentImageOptions = ViewBindings.findChildViewById(rootView, id);
      if (llContentImageOptions == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new BtfDialogFragmentGenericOptionsBinding((LinearLayout) rootView, llContentImageOptions,
          tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
