/*
 * Binds the fragment_training_date layout, a ConstraintLayout root with one required TextView
 * whose id is tv_date. The root is also exposed as vDate, so vDate and getRoot() are the same
 * object. inflate builds the tree and passes its root to bind. bind throws a NullPointerException
 * naming tv_date if that view is absent.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class FragmentTrainingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ConstraintLayout vDate;

  private FragmentTrainingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull ConstraintLayout vDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root, not parent; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingDateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view id that was not found.
    int id;
    // Only tv_date is looked up, so tv_date is the only id the message can name.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // vDate comes from a cast of the root, not a lookup, because findChildViewById searches only
      // the views below rootView and would not return the root itself.
      ConstraintLayout vDate = (ConstraintLayout) rootView;

      return new FragmentTrainingDateBinding((ConstraintLayout) rootView, tvDate, vDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
