/*
 * Binds the dialog_globe_points_earned layout: a RelativeLayout root with a button and two text
 * views as final typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * the three IDs in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing ID.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogGlobePointsEarnedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bGotIt;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPoints;

  private DialogGlobePointsEarnedBinding(@NonNull RelativeLayout rootView, @NonNull Button bGotIt,
      @NonNull TextView tvDescription, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.bGotIt = bGotIt;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobePointsEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobePointsEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the root is attached only by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_globe_points_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobePointsEarnedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.b_got_it;
      // The generic lookup casts its result to Button here; a view with this ID of another class
      // throws ClassCastException instead of taking the missing-ID path.
      Button bGotIt = ViewBindings.findChildViewById(rootView, id);
      if (bGotIt == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // All three children were found; the root must also be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogGlobePointsEarnedBinding((RelativeLayout) rootView, bGotIt, tvDescription,
          tvPoints);
    }
    // Example: if b_got_it and tv_description are found but tv_points is not, id still equals
    // R.id.tv_points, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
