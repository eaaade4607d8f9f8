/*
 * Wraps the benefit_chip layout, whose root is a single Material Chip with no children to look up.
 * Inflate builds it, and bind only checks and casts the root, so the holder exposes nothing but
 * getRoot.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.calories.R;
import com.google.android.material.chip.Chip;

public final class BenefitChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private BenefitChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.benefit_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitChipBinding bind(@NonNull View rootView) {
    // bind does its own null check despite the annotation, so a null rootView fails here with the
    // message rootView instead of later. A root that is not a Chip fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BenefitChipBinding((Chip) rootView);
  }
}
