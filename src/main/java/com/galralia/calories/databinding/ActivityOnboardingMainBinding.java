/*
 * Binds the onboarding main screen, a fragment container and a custom toolbar, to typed fields.
 * inflate builds the tree from R.layout.activity_onboarding_main, and bind resolves both children
 * by id, returning a binding only if both exist.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.galralia.calories.designsystem.view.toolbar.BTFToolbarOnboarding;

public final class ActivityOnboardingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fragment container found by id nav_host_fragment; this binding only holds it and attaches
   * no fragment itself.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BTFToolbarOnboarding toolbar;

  private ActivityOnboardingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull BTFToolbarOnboarding toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Container first, then toolbar; if both are missing, only nav_host_fragment is reported.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
      if (navHostFragment == null) {
        id = R.id.nav_host_fragment;
        break missingId;
      }

      BTFToolbarOnboarding toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; another type fails with ClassCastException
      // rather than the missing-id message.
      return new ActivityOnboardingMainBinding((ConstraintLayout) rootView, navHostFragment,
          toolbar);
    }
    // id is always assigned when this runs, for example
    // "com.galralia.calories:id/nav_host_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
