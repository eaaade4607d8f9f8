/*
 * Ties the dialog_select_period layout to typed fields for its close button, period list and two
 * text labels. Either inflate overload builds the view tree and hands it to bind, which resolves
 * every child by id and then either returns a fully populated binding or throws.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogSelectPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabCloseDialog;

  @NonNull
  public final RecyclerView rvPeriods;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabCloseDialog, @NonNull RecyclerView rvPeriods,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabCloseDialog = fabCloseDialog;
    this.rvPeriods = rvPeriods;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the view handed to bind is
    // the layout root and not the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_period, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPeriodBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found; the first absent view stops the remaining lookups.
    missingId: {
      id = R.id.fab_close_dialog;
      FloatingActionButton fabCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_periods;
      RecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriods == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectPeriodBinding((ConstraintLayout) rootView, fabCloseDialog, rvPeriods,
          tvSubtitle, tvTitle);
    }
    // Reached only through a break. Example: if fab_close_dialog is found but rv_periods is not,
    // id still holds R.id.rv_periods and the message ends with that resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
