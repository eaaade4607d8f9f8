/*
 * Inflates or wraps the R.layout.shimmer_challenge_detail view tree and keeps typed references to
 * five views under its root, so callers need not look them up again. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind either returns a binding with
 * every field set or throws, so a returned instance never holds a null field. Instances keep no
 * other state and their fields never change after construction.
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

import com.galralia.calories.R;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  @NonNull
  public final LinearLayoutCompat viewHeader;

  @NonNull
  public final MaterialCardView viewImage;

  @NonNull
  public final MaterialCardView viewImage2;

  private ShimmerChallengeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView view1, @NonNull MaterialCardView view2,
      @NonNull LinearLayoutCompat viewHeader, @NonNull MaterialCardView viewImage,
      @NonNull MaterialCardView viewImage2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.viewHeader = viewHeader;
    this.viewImage = viewImage;
    this.viewImage2 = viewImage2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent without adding the view; the add happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.shimmer_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChallengeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the one error path below; id holds the last
    // ID tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.view_1;
      MaterialCardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      MaterialCardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_header;
      LinearLayoutCompat viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_image;
      MaterialCardView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_2;
      MaterialCardView viewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewImage2 == null) {
        break missingId;
      }

      return new ShimmerChallengeDetailBinding((LinearLayoutCompat) rootView, view1, view2,
          viewHeader, viewImage, viewImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
