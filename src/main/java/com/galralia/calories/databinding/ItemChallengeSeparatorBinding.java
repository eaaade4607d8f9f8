/*
 * Holds the item_challenge_separator layout, which exposes only its ConstraintLayout root and no
 * named children. Both inflate overloads create the view and pass it to bind, which only checks
 * for null and casts.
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

public final class ItemChallengeSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemChallengeSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same detached inflate then optional addView as the other bindings.
    View root = inflater.inflate(R.layout.item_challenge_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeSeparatorBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check is the only validation; a root of another type
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChallengeSeparatorBinding((ConstraintLayout) rootView);
  }
}
