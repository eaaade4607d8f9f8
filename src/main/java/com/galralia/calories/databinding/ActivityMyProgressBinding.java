/*
 * Binds the my-progress screen layout, which holds one fragment container, to typed fields:
 * inflate builds the tree and bind resolves the container by id, throwing if it is absent.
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

public final class ActivityMyProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself instead of searching, so getRoot()
   * and content are interchangeable.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView myProgressContainerView;

  private ActivityMyProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content,
      @NonNull FragmentContainerView myProgressContainerView) {
    this.rootView = rootView;
    this.content = content;
    this.myProgressContainerView = myProgressContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here lets the parent only supply layout params; addView below attaches when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      FragmentContainerView myProgressContainerView = ViewBindings.findChildViewById(rootView, R.id.myProgressContainerView);
      if (myProgressContainerView == null) {
        id = R.id.myProgressContainerView;
        break missingId;
      }

      return new ActivityMyProgressBinding((ConstraintLayout) rootView, content,
          myProgressContainerView);
    }
    // Reached only through the break, so id holds the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
