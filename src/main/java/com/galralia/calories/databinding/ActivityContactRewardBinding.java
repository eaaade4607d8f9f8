/*
 * Wraps the activity_contact_reward layout and exposes only its ConstraintLayout root. bind() does
 * no child lookups, so it succeeds for any non-null ConstraintLayout. inflate() builds the tree
 * and passes its root to bind().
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

public final class ActivityContactRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityContactRewardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only afterwards so that bind() gets the layout root. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactRewardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ConstraintLayout, this cast throws ClassCastException.
    return new ActivityContactRewardBinding((ConstraintLayout) rootView);
  }
}
