/*
 * Binds the date row layout: a ConstraintLayout root and the single TextView tv_date inside it.
 * After inflate loads the layout, bind looks up that one child and exposes the root twice, through
 * getRoot and as vDate.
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

public final class FragmentPointDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout vDate;

  private FragmentPointDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull ConstraintLayout vDate) {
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
  public static FragmentPointDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means tv_date is absent and the exception
    // always names tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root of another type fails this cast
      // with ClassCastException.
      ConstraintLayout vDate = (ConstraintLayout) rootView;

      return new FragmentPointDateBinding((ConstraintLayout) rootView, tvDate, vDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
