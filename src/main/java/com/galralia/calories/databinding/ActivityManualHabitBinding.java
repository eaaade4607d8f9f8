/*
 * Gives typed access to the views of the activity_manual_habit layout, either by inflating that
 * layout or by wrapping a root that has already been inflated. inflate builds the view tree and
 * passes its root to bind. bind checks that the single required child is present, and only then
 * builds an instance. The root itself serves as the content layout, so only the fragment container
 * is looked up by ID. A layout lacking it fails at bind time with an exception that names the
 * missing resource.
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

public final class ActivityManualHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView navHostManualHabit;

  /**
   * Private, so every instance goes through bind's check; rootView and content receive the same
   * object.
   */
  private ActivityManualHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView navHostManualHabit) {
    this.rootView = rootView;
    this.content = content;
    this.navHostManualHabit = navHostManualHabit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not parent; parent
    // only supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_manual_habit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualHabitBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is the content layout, so it is cast rather than searched; a root of any other
      // class throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.navHostManualHabit;
      FragmentContainerView navHostManualHabit = ViewBindings.findChildViewById(rootView, id);
      if (navHostManualHabit == null) {
        break missingId;
      }

      return new ActivityManualHabitBinding((ConstraintLayout) rootView, content,
          navHostManualHabit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
