/*
 * Binds the views of the dialog_select_object_type layout to typed fields: a Material
 * FloatingActionButton, a RecyclerView and a title. Both inflate overloads inflate the layout and
 * pass the root to bind. bind checks three ids in order and constructs the object only when none
 * is missing. If one is missing, it throws with that id's resource name. getRoot returns the
 * ConstraintLayout root.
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

public final class DialogSelectObjectTypeBinding implements ViewBinding {
  /**
   * bind fills this field by casting its argument, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabCloseDialog;

  @NonNull
  public final RecyclerView rvOrganizations;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectObjectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabCloseDialog, @NonNull RecyclerView rvOrganizations,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabCloseDialog = fabCloseDialog;
    this.rvOrganizations = rvOrganizations;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectObjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectObjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent; parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_object_type, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectObjectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so with fab_close_dialog present and rv_organizations
    // absent, id ends at R.id.rv_organizations when the break runs.
    missingId: {
      id = R.id.fab_close_dialog;
      // The lookup result is cast to FloatingActionButton on assignment, so a plain view under
      // this id throws ClassCastException instead of breaking out.
      FloatingActionButton fabCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (fabCloseDialog == null) {
        break missingId;
      }

      id = R.id.rv_organizations;
      RecyclerView rvOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizations == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all three lookups return a view.
      return new DialogSelectObjectTypeBinding((ConstraintLayout) rootView, fabCloseDialog,
          rvOrganizations, tvTitle);
    }
    // This runs only after a break, and id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
