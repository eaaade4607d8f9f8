/*
 * Binds the splash screen's Lottie animation and its full-screen error view under a
 * ConstraintLayout root. inflate builds activity_splash and hands the root to bind, which can also
 * take an already inflated view. bind checks the animation first and the error view second. If
 * either one is missing, it throws a NullPointerException naming the first absent id.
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
import com.galralia.calories.designsystem.view.BTFErrorFullScreen;

/**
 * Views of activity_splash: the loading animation and the full-screen error shown instead of it.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as BTFErrorFullScreen, so the view found under btf_error_view must be that class.
   */
  @NonNull
  public final BTFErrorFullScreen btfErrorView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull BTFErrorFullScreen btfErrorView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btfErrorView = btfErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception names the first view that is missing.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btf_error_view;
      BTFErrorFullScreen btfErrorView = ViewBindings.findChildViewById(rootView, id);
      if (btfErrorView == null) {
        break missingId;
      }

      // Both views were found; the cast requires rootView to be a ConstraintLayout, else
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, btfErrorView);
    }
    // id holds the lookup that failed, for example btf_error_view when only the error view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
