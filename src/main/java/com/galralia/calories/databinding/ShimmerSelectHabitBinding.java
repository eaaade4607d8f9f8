/*
 * Wraps the ConstraintLayout root of shimmer_select_habit and returns it from getRoot. Both
 * inflate overloads end in bind, which rejects null and casts without looking up any child view.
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
 * Clase de enlace para la vista shimmer_select_habit.xml.
 *
 * @see com.galralia.calories.R.layout#shimmer_select_habit
 */
public final class ShimmerSelectHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerSelectHabitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSelectHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSelectHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching the view.
    View root = inflater.inflate(R.layout.shimmer_select_habit, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSelectHabitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a ConstraintLayout.
    return new ShimmerSelectHabitBinding((ConstraintLayout) rootView);
  }
}
