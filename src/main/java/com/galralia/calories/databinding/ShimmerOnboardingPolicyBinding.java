/*
 * Wraps the ConstraintLayout root of shimmer_onboarding_policy. The three-argument inflate
 * inflates, optionally adds the view to parent, then calls bind, which only null-checks and casts.
 * The binding exposes nothing besides getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

/**
 * Clase de enlace para la vista shimmer_onboarding_policy.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_onboarding_policy
 */
public final class ShimmerOnboardingPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerOnboardingPolicyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOnboardingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOnboardingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_onboarding_policy, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOnboardingPolicyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    return new ShimmerOnboardingPolicyBinding((ConstraintLayout) rootView);
  }
}
