/*
 * Inflates or wraps the fragment_btf_generic_image_dialog layout and holds its close icon, image
 * view and container. Only the close icon and image are searched for; the container is the root
 * itself, so rlContainer and getRoot() refer to the same view. inflate ends in bind, which throws
 * naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentBtfGenericImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout rlContainer;

  private FragmentBtfGenericImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout rlContainer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivImage = ivImage;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtfGenericImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtfGenericImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_btf_generic_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtfGenericImageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_close is absent, the break fires with id still set to it, and iv_image is never
    // searched.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and cannot return the root itself, so
      // the root is cast instead; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      return new FragmentBtfGenericImageDialogBinding((ConstraintLayout) rootView, imgClose,
          ivImage, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
