/*
 * Binds the activity_in_app_with_header layout to a holder with its ConstraintLayout root and one
 * animation view. bind needs only a single child lookup, and the content field is the root itself,
 * so content and getRoot return the same object.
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

public final class ActivityInAppWithHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView lottieBenefitBetty;

  private ActivityInAppWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LottieAnimationView lottieBenefitBetty) {
    this.rootView = rootView;
    this.content = content;
    this.lottieBenefitBetty = lottieBenefitBetty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_in_app_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.lottie_benefit_betty;
      LottieAnimationView lottieBenefitBetty = ViewBindings.findChildViewById(rootView, id);
      if (lottieBenefitBetty == null) {
        break missingId;
      }

      return new ActivityInAppWithHeaderBinding((ConstraintLayout) rootView, content,
          lottieBenefitBetty);
    }
    // Reached only when lottie_benefit_betty is not found under the root, so id always holds that
    // id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
