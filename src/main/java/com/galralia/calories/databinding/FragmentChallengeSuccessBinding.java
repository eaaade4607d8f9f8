/*
 * Gives typed access to the challenge success layout: a Guideline, a LottieAnimationView and a
 * TextView under a ConstraintLayout root. inflate builds the view and delegates to bind, which
 * resolves the three ids in order and throws on the first one that is missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galralia.calories.R;

public final class FragmentChallengeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline glHorizontal60;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView tvSuccess;

  private FragmentChallengeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontal60, @NonNull LottieAnimationView successAnimation,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.glHorizontal60 = glHorizontal60;
    this.successAnimation = successAnimation;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_challenge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reaches the error path carrying the id
    // that failed.
    missingId: {
      id = R.id.gl_horizontal_60;
      Guideline glHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal60 == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new FragmentChallengeSuccessBinding((ConstraintLayout) rootView, glHorizontal60,
          successAnimation, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
