/*
 * Binds shimmer_onboarding_identifier, exposing only its ConstraintLayout root through getRoot.
 * inflate creates the view, attaches it to parent only on request, then passes it to bind, which
 * checks for null and casts; no descendants are searched.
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
 * Clase de enlace para la vista shimmer_onboarding_identifier.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_onboarding_identifier
 */
public final class ShimmerOnboardingIdentifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerOnboardingIdentifierBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerOnboardingIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOnboardingIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root parent-derived layout params while
    // keeping it detached.
    View root = inflater.inflate(R.layout.shimmer_onboarding_identifier, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerOnboardingIdentifierBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Reached only for a null argument, since the annotation is not checked at runtime.
      throw new NullPointerException("rootView");
    }

    return new ShimmerOnboardingIdentifierBinding((ConstraintLayout) rootView);
  }
}
