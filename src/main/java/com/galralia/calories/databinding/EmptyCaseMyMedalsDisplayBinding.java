/*
 * Binds the empty_case_my_medals_display layout to a button and a horizontal guideline. inflate
 * creates the tree, and bind looks up both children in order, returning a binding only when both
 * exist and otherwise throwing with the name of the first one missing.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class EmptyCaseMyMedalsDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToChallenge;

  @NonNull
  public final Guideline glHorizontal6;

  private EmptyCaseMyMedalsDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToChallenge, @NonNull Guideline glHorizontal6) {
    this.rootView = rootView;
    this.btnGoToChallenge = btnGoToChallenge;
    this.glHorizontal6 = glHorizontal6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCaseMyMedalsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCaseMyMedalsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root; attaching, when
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_case_my_medals_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCaseMyMedalsDisplayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // There are two lookups: if btn_go_to_challenge is missing, gl_horizontal_6 is never searched
    // and the error names the button.
    missingId: {
      id = R.id.btn_go_to_challenge;
      Button btnGoToChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToChallenge == null) {
        break missingId;
      }

      id = R.id.gl_horizontal_6;
      Guideline glHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal6 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new EmptyCaseMyMedalsDisplayBinding((ConstraintLayout) rootView, btnGoToChallenge,
          glHorizontal6);
    }
    // getResourceName converts the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
