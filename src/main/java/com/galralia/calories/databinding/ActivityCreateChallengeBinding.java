/*
 * Ties the activity_create_challenge layout to a typed holder. inflate builds the tree and hands
 * its root to bind. bind finds the required FragmentContainerView and stores it, with the
 * ConstraintLayout root, in final fields. If that child is absent, bind throws instead of
 * returning a binding with a null field.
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

public final class ActivityCreateChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostCreateChallenge;

  private ActivityCreateChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostCreateChallenge) {
    this.rootView = rootView;
    this.navHostCreateChallenge = navHostCreateChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params at this step. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChallengeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only one view is required, so this id is the only one the error path can name.
      id = R.id.navHostCreateChallenge;
      FragmentContainerView navHostCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (navHostCreateChallenge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new ActivityCreateChallengeBinding((ConstraintLayout) rootView,
          navHostCreateChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
