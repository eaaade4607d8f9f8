/*
 * Wraps the R.layout.shimmer_home_benefits_component tree as a LinearLayoutCompat root and keeps
 * no references to its child views. Both inflate overloads end in bind, the only caller of the
 * private constructor.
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

public final class ShimmerHomeBenefitsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ShimmerHomeBenefitsComponentBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeBenefitsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and takes no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeBenefitsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_benefits_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeBenefitsComponentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation has no effect at run time; without this check a null would pass the
    // cast below and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerHomeBenefitsComponentBinding((LinearLayoutCompat) rootView);
  }
}
