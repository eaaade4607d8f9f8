/*
 * Wraps shimmer_athlete_data_component, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate passes the root to bind, which wraps it without any id lookups
 * and so never fails over a missing id.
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

public final class ShimmerAthleteDataComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerAthleteDataComponentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAthleteDataComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAthleteDataComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_athlete_data_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAthleteDataComponentBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root at run time, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ShimmerAthleteDataComponentBinding((LinearLayout) rootView);
  }
}
