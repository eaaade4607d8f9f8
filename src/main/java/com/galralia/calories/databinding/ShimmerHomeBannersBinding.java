/*
 * Wraps the R.layout.shimmer_home_banners tree, whose root is a CardView, and exposes only that
 * root. inflate passes the new tree to bind, which null-checks and casts it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class ShimmerHomeBannersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ShimmerHomeBannersBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; the view is added to it only when
    // attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.shimmer_home_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBannersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ShimmerHomeBannersBinding((CardView) rootView);
  }
}
