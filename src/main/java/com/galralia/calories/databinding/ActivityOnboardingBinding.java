/*
 * Gives typed access to the activity_onboarding layout: a get-started button, a logo image and a
 * title text under a root ConstraintLayout. Both inflate methods funnel into bind, which looks up
 * the three views by ID and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the missing view.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bGetStarted;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bGetStarted, @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bGetStarted = bGetStarted;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view. If iv_logo is absent,
    // b_get_started is found, the second lookup breaks out, and tv_title is never searched.
    missingId: {
      id = R.id.b_get_started;
      Button bGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (bGetStarted == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bGetStarted, ivLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
