/*
 * Binds the fragment_image layout to a CardView and two ImageViews found under its
 * ConstraintLayout root. inflate creates the view tree from the resource and passes the root to
 * bind. bind checks each id in turn and either returns an instance holding all three views or
 * throws a NullPointerException naming the first missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivOpenGallery;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView image, @NonNull ImageView ivOpenGallery) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.image = image;
    this.ivOpenGallery = ivOpenGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is added separately below so
    // that inflate returns the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // The id is the bare name image. If cv_content and image are found but iv_open_gallery is
      // not, id has moved on to R.id.iv_open_gallery and the message names that entry.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_open_gallery;
      ImageView ivOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGallery == null) {
        break missingId;
      }

      return new FragmentImageBinding((ConstraintLayout) rootView, cvContent, image, ivOpenGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
