/*
 * Binds the dialog_error_share_permissions layout, whose ConstraintLayout root has one required
 * child, a close ImageButton. inflate passes the new root to bind, which either finds that button
 * and builds the binding or throws a NullPointerException naming it.
 */
package com.galralia.calories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralia.calories.R;

public final class DialogErrorSharePermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivCloseDialog;

  private DialogErrorSharePermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivCloseDialog) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorSharePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorSharePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_error_share_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorSharePermissionsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageButton ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // With one lookup, a failure can only name iv_close_dialog; the cast checks the root type
      // last.
      return new DialogErrorSharePermissionsBinding((ConstraintLayout) rootView, ivCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
