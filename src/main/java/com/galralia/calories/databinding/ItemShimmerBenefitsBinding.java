/*
 * Wraps the item_shimmer_benefits layout, whose only bound view is its LinearLayout root; no child
 * lookups happen, so bind cannot fail on a missing id.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;

public final class ItemShimmerBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerBenefitsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's top view; attachToParent then adds it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBenefitsBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null would not throw, so the holder never stores
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new ItemShimmerBenefitsBinding((LinearLayout) rootView);
  }
}
