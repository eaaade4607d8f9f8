/*
 * Binds the fragment_better_coin_animation layout, a ConstraintLayout holding one Lottie animation
 * view. inflate builds the tree without letting the inflater attach it, and bind resolves the
 * single child, so a returned binding always carries a non-null lavAnimation.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

public final class FragmentBetterCoinAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAnimation;

  private FragmentBetterCoinAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAnimation) {
    this.rootView = rootView;
    this.lavAnimation = lavAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBetterCoinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetterCoinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_better_coin_animation, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBetterCoinAnimationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, a break always means lav_animation was not found under the root.
    missingId: {
      id = R.id.lav_animation;
      LottieAnimationView lavAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavAnimation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentBetterCoinAnimationBinding((ConstraintLayout) rootView, lavAnimation);
    }
    // getResourceName expands the id into a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
