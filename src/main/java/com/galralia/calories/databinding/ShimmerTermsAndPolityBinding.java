/*
 * Wraps the ConstraintLayout root of shimmer_terms_and_polity for access through getRoot. The
 * three-argument inflate inflates, optionally attaches to parent, and calls bind, which
 * null-checks and casts and looks up no child views.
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
 * Clase de enlace para la vista shimmer_terms_and_polity.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_terms_and_polity
 */
public final class ShimmerTermsAndPolityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerTermsAndPolityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTermsAndPolityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTermsAndPolityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_terms_and_polity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTermsAndPolityBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ShimmerTermsAndPolityBinding((ConstraintLayout) rootView);
  }
}
