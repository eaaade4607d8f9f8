/*
 * Holds the ConstraintLayout root of shimmer_onboarding_benefits. Either inflate overload ends in
 * bind, which rejects null and casts the view. No child views are looked up, so getRoot is the
 * only access the binding gives.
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
 * Clase de enlace para la vista shimmer_onboarding_benefits.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_onboarding_benefits
 */
public final class ShimmerOnboardingBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerOnboardingBenefitsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOnboardingBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOnboardingBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_onboarding_benefits, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, which was told not to attach it, so it
      // is added at most once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOnboardingBenefitsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ShimmerOnboardingBenefitsBinding((ConstraintLayout) rootView);
  }
}
