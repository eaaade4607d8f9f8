/*
 * Wraps the R.layout.shimmer_challenge_manager tree, whose root is a LinearLayoutCompat, and
 * exposes no child views. inflate creates the tree and passes it to bind, which only null-checks
 * and casts the root before constructing the binding.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class ShimmerChallengeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ShimmerChallengeManagerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerChallengeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerChallengeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_challenge_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerChallengeManagerBinding bind(@NonNull View rootView) {
    // @NonNull has no effect at run time; without this check a null would pass the cast below and
    // be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat throws ClassCastException here.
    return new ShimmerChallengeManagerBinding((LinearLayoutCompat) rootView);
  }
}
