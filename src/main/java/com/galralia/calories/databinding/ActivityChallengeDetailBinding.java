/*
 * Ties the activity_challenge_detail layout to a typed holder. inflate builds the view tree and
 * hands its root to bind. bind finds the one required child, a FragmentContainerView, and keeps it
 * with the root in final fields, so callers read a field instead of searching the tree again. If
 * the child is absent, bind throws, so a partly filled binding never exists.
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

public final class ActivityChallengeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostChallengeDetail;

  private ActivityChallengeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostChallengeDetail) {
    this.rootView = rootView;
    this.navHostChallengeDetail = navHostChallengeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // add is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.navHostChallengeDetail;
      FragmentContainerView navHostChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (navHostChallengeDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChallengeDetailBinding((ConstraintLayout) rootView,
          navHostChallengeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
