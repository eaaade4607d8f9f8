/*
 * Wraps the MaterialCardView at the root of the shimmer_item_challenge_manager layout and hands it
 * out through getRoot. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, then calls bind. bind only null-checks and casts, and looks up no
 * child views.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Clase de enlace para la vista shimmer_item_challenge_manager.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_item_challenge_manager
 */
public final class ShimmerItemChallengeManagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ShimmerItemChallengeManagerBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemChallengeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemChallengeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.shimmer_item_challenge_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemChallengeManagerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialCardView.
    return new ShimmerItemChallengeManagerBinding((MaterialCardView) rootView);
  }
}
